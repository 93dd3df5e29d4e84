/*
 * Hands a lazily built, shared ActivityComponentManager to a view-binding activity. It also passes
 * the superclass's default ViewModel factory through ViewModelFactories. The constructor registers
 * a ContextAvailableListener built from this activity, and getComponent only delegates to the
 * manager once that manager exists.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsspeed;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.ViewModelFactories;

public abstract class Hilt_CesuActivity<T extends ViewBinding> extends VBActivity<T> implements ComponentManager {
    public final Object componentLock = new Object();
    public volatile ActivityComponentManager componentManager;

    public boolean injected = false;

    public Hilt_CesuActivity() {
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object getComponent() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // second null check under componentLock keeps two threads that both saw null from creating
        // two managers.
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
