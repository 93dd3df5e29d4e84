/*
 * Gives KtwxFragment its injection setup. getComponent builds one FragmentComponentManager per
 * instance on first use. onAttach injects the fragment from that component on the first attach
 * only, which sets satelliteAdapter before onCreate. ViewModel lookups use the wrapped default
 * factory.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar;

import android.content.Context;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBFragment;

import unnamed.ActivityComponentImpl;
import unnamed.ComponentManager;
import unnamed.FragmentComponentManager;
import unnamed.ViewModelFactories;

/**
 * Base of KtwxFragment: injects it once, when it is first attached.
 */
public abstract class Hilt_KtwxFragment<T extends ViewBinding> extends VBFragment<T> implements ComponentManager {
    /**
     * Set once by getComponent under componentLock. Being volatile lets the lock-free read observe
     * a completed manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    @Override
    public final Object getComponent() {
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
    public final void onAttach(Context context) {
        super.onAttach(context);
        // Injection happens only on the first attach, so reattaching the same instance keeps the
        // objects it already holds. super.onAttach runs first, so the host is attached before the
        // component is requested.
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) getComponent()).inject(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Final, so subclasses keep this wrapped factory.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
