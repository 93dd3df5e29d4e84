/*
 * Gives VipActivity its dependency component, an injected userRepository and the feature name from
 * its launch intent. Unlike the VBActivity bases, it extends AppCompatActivity directly and
 * exposes inject() itself. The injected flag makes repeated inject() calls do the work only once.
 * The component manager is created lazily with double-checked locking on componentLock.
 */
package com.pelriza.mapvr_ui674.vip;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;

import javax.inject.Inject;

import unnamed.ActivityComponentImpl;
import unnamed.ActivityComponentManager;
import unnamed.ComponentManager;
import unnamed.UserRepository;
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

    /**
     * This field stays null until inject() has run. pay() in VipPay.kt reads it, so paying must
     * come after injection.
     */
    @Inject
    public UserRepository userRepository;

    public Hilt_VipActivity() {
        addOnContextAvailableListener(new VipActivityContextListener(this));
    }

    public void inject() {
        if (!injected) {
            injected = true;
            ((ActivityComponentImpl) getComponent()).inject(this);
        }
    }

    /**
     * The feature whose VIP this screen sells: the "feature" extra of XbqSdk.vipIntent.
     */
    public String getFeatureName() {
        // Returns null when the intent carries no "feature" extra.
        return getIntent().getStringExtra("feature");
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
