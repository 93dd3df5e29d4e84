/*
 * Creates one ActivityComponentManager on the first getComponent call and returns its component on
 * every call. It also supplies a ViewModel factory that ViewModelFactories builds around the
 * inherited default. A ContextAvailableListener is registered during construction so its callback
 * runs once the activity's context becomes available.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.ViewModelFactories;
import unnamed.ActivityComponentManager;

public abstract class Hilt_SubwayBusActivity<T extends ViewBinding>
        extends VBActivity<T> implements ComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_SubwayBusActivity() {
        // Registering in the constructor ensures the listener exists before onCreate dispatches
        // context availability.
        addOnContextAvailableListener(new ContextAvailableListener(this));
    }

    @Override
    public final Object getComponent() {
        // Volatile field plus double-checked lock: concurrent callers still create only one
        // manager.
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
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
        // ViewModelProvider uses this factory for the activity whenever no factory is passed
        // explicitly.
        return ViewModelFactories.getActivityFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
