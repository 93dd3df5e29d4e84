/*
 * Wraps the fragment's context, injects the fragment once through LiveFragmentInjector, and
 * supplies a ViewModel factory built by ViewModelFactories. Both onAttach overloads build the
 * wrapper and run injection behind the injected flag, so whichever runs first does the work and
 * the other skips it. getContext and onGetLayoutInflater both hand out wrapped contexts, so code
 * and inflated views see the wrapper instead of the raw host context.
 */
package com.pelriza.mapvr_ui674.ui.live;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBFragment;

import dagger.hilt.android.internal.managers.ViewComponentManager;

import unnamed.ComponentManager;
import unnamed.GetContextFix;
import unnamed.LiveFragmentInjector;
import com.google.common.base.Preconditions;
import unnamed.ViewModelFactories;
import unnamed.FragmentComponentManager;

public abstract class Hilt_LiveFragment<T extends ViewBinding>
        extends VBFragment<T> implements ComponentManager {
    public ViewComponentManager.FragmentContextWrapper contextWrapper;

    /**
     * Set from GetContextFix.isDisabled when the wrapper is built. While true, getContext builds
     * and returns the wrapper even if the host context is null.
     */
    public boolean parentIsHilt;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object getComponent() {
        // Volatile field plus double-checked lock: concurrent callers still create only one
        // FragmentComponentManager.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    public final void ensureContextWrapper() {
        if (contextWrapper == null) {
            // Uses super.getContext because calling the overridden getContext here would recurse
            // back into this method.
            contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(super.getContext(), this);
            parentIsHilt = GetContextFix.isDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attachment, super.getContext is null and parentIsHilt is still false, so null is
        // returned and no wrapper is built.
        if (super.getContext() == null && !parentIsHilt) {
            return null;
        }
        ensureContextWrapper();
        return contextWrapper;
    }

    @CallSuper
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContextWrapper();
        // Casting this to LiveFragment means only a LiveFragment can pass; any other subclass
        // fails with ClassCastException.
        if (!injected) {
            injected = true;
            ((LiveFragmentInjector) getComponent()).injectLiveFragment((LiveFragment) this);
        }
    }

    @CallSuper
    @MainThread
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
        // Guava's checkState throws IllegalStateException when an existing wrapper belongs to a
        // different activity, so an instance reattached elsewhere fails here.
        Preconditions.checkState(
                wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureContextWrapper();
        if (!injected) {
            injected = true;
            ((LiveFragmentInjector) getComponent()).injectLiveFragment((LiveFragment) this);
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater inflater = super.onGetLayoutInflater(bundle);
        // Clones the inflater into a wrapper context, so views inflated for this fragment get that
        // wrapper as their context.
        return inflater.cloneInContext(
                (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(inflater, this));
    }
}
