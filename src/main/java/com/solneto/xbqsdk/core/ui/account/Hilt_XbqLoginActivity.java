/*
 * Supplies XbqLoginActivity's component and ViewModel factory. The constructor registers the
 * listener, getComponent builds the ActivityComponentManager on first use, and the default factory
 * is passed through ViewModelFactories together with the superclass's own factory.
 */
package com.solneto.xbqsdk.core.ui.account;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.ViewModelFactories;

/**
 * Base of XbqLoginActivity: injects it once its context is available, before onCreate.
 */
public abstract class Hilt_XbqLoginActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public Hilt_XbqLoginActivity() {
        // The listener is registered in the constructor, so it is already in place for every
        // context-available dispatch of this activity.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked creation: volatile plus the lock make every thread see the same manager,
        // created at most once. The outer check skips the lock once it exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new ActivityComponentManager(this);
                }
            }
        }
        return componentManager.getComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
