package com.pelriza.mapvr_ui674.ui.live;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ComponentManager;
import unnamed.LiveReportInjectListener;
import unnamed.ViewModelFactoryHelper;
import unnamed.v1;

/**
 * Base activity whose constructor registers a listener that runs once a context is available,
 * before onCreate.
 */
public abstract class Hilt_LiveReportActivity<T extends ViewBinding>
        extends VBActivity<T> implements ComponentManager {
    public volatile v1 componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_LiveReportActivity() {
        addOnContextAvailableListener(new LiveReportInjectListener(this));
    }

    @Override
    public final Object getComponent() {
        // Volatile field plus double-checked lock: concurrent callers still create only one v1
        // instance.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new v1(this);
                }
            }
        }
        return componentManager.d();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory()  {
        // The inherited factory is passed to the helper rather than discarded.
        return ViewModelFactoryHelper.forActivity(this, super.getDefaultViewModelProviderFactory());
    }
}
