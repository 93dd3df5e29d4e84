/*
 * Abstract fragment base that injects dependencies into MoonFragment once, on whichever onAttach
 * overload runs first, using a component from a lazily created manager. It replaces the fragment's
 * context with a wrapper built from the attached context. It also clones the layout inflater
 * around a wrapper, so inflation goes through the wrapped context. Both attach paths share the
 * injected flag, the wrapper and the manager.
 */
package com.pelriza.mapvr_ui674.ui.instrument.moon;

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
import unnamed.FragmentComponentManager;
import unnamed.GetContextFix;
import unnamed.MoonFragmentInjector;
import com.google.common.base.Preconditions;
import unnamed.ViewModelFactories;

public abstract class Hilt_MoonFragment<T extends ViewBinding>
    extends VBFragment<T> implements ComponentManager {

  public ViewComponentManager.FragmentContextWrapper contextWrapper;

  /**
   * Set from GetContextFix when the wrapper is made; when true, getContext returns the wrapper
   * even after the base context is gone.
   */
  public boolean hiltContextReady;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  @Override
  public final Object getComponent() {
    // Double-checked locking on the volatile field keeps a single manager per fragment.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(/* fragment = */ this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  @CallSuper
  public final void onAttach(Context context) {
    super.onAttach(context);
    ensureContextWrapper();
    // The flag is set before injecting, so a second attach call skips injection.
    if (!injected) {
      injected = true;
      MoonFragmentInjector injector = (MoonFragmentInjector) getComponent();
      // The cast only succeeds when this instance is a MoonFragment; any other subclass fails here
      // with ClassCastException.
      MoonFragment fragment = (MoonFragment) this;
      injector.injectMoonFragment(fragment);
    }
  }

  @MainThread
  @CallSuper
  @Override
  public final void onAttach(Activity activity) {
    super.onAttach(activity);
    ViewComponentManager.FragmentContextWrapper wrapper = contextWrapper;
    // Throws IllegalStateException if a wrapper already exists for a different activity than the
    // one now attaching.
    Preconditions.checkState(
        wrapper == null
                || FragmentComponentManager.findActivity(wrapper)
                    == activity,
        "onAttach called multiple times with different Context! Hilt Fragments"
            + " should not be retained.");
    ensureContextWrapper();
    if (!injected) {
      injected = true;
      MoonFragmentInjector injector = (MoonFragmentInjector) getComponent();
      MoonFragment fragment = (MoonFragment) this;
      injector.injectMoonFragment(fragment);
    }
  }

  @Override
  public final Context getContext() {
    // Before attach, and unless hiltContextReady was set, returns null instead of building a
    // wrapper around a null base.
    if (super.getContext() == null && !hiltContextReady) {
      return null;
    }
    ensureContextWrapper();
    return contextWrapper;
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getFragmentFactory(
        this, /* defaultFactory = */ super.getDefaultViewModelProviderFactory());
  }

  public final void ensureContextWrapper() {
    // Built once; later calls keep the first wrapper even if the base context changes.
    if (contextWrapper == null) {
      contextWrapper = (ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          /* base = */ super.getContext(), /* fragment = */ this);
      hiltContextReady = GetContextFix.isDisabled(super.getContext());
    }
  }

  @Override
  public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return inflater.cloneInContext((ViewComponentManager.FragmentContextWrapper) dagger.hilt.android.internal.managers.FragmentComponentManager.createContextWrapper(
          /* base = */ inflater, /* fragment = */ this));
  }
}
