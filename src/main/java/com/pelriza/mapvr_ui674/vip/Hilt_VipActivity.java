package com.pelriza.mapvr_ui674.vip;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityComponentManager;
import unnamed.ComponentManager;
import unnamed.ViewModelFactories;
import unnamed.VipActivityContextListener;

/**
 * Base of VipActivity (which sets its own content view): inject() runs once its context is
 * available, before onCreate.
 */
public abstract class Hilt_VipActivity extends AppCompatActivity implements ComponentManager {
    public volatile ActivityComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public Hilt_VipActivity() {
        addOnContextAvailableListener(new VipActivityContextListener(this));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) getComponent()).inject(this);
        }
    }

    @Override
    public final Object getComponent() {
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
