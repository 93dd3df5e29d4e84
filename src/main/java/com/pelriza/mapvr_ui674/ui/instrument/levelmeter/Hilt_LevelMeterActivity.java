/*
 * Abstract activity base that hands out a dependency component through a manager created lazily on
 * the first getComponent call and kept for the life of the instance. Its default ViewModel factory
 * is the superclass factory passed through ViewModelFactories. The constructor registers a
 * ContextAvailableListener built around this activity.
 */
package com.pelriza.mapvr_ui674.ui.instrument.levelmeter;

import androidx.lifecycle.ViewModelProvider;
import androidx.viewbinding.ViewBinding;

import com.solneto.xbqsdk.component.activity.VBActivity;

import unnamed.ActivityComponentManager;
import unnamed.ComponentManager;
import unnamed.ContextAvailableListener;
import unnamed.ViewModelFactories;

public abstract class Hilt_LevelMeterActivity<T extends ViewBinding>
    extends VBActivity<T> implements ComponentManager {

  public volatile ActivityComponentManager componentManager;

  public final Object componentLock = new Object();

  public boolean injected = false;

  public Hilt_LevelMeterActivity() {
    addOnContextAvailableListener(new ContextAvailableListener(this));
  }

  @Override
  public final Object getComponent() {
    // Double-checked locking: the volatile field plus componentLock make sure only one manager is
    // created even if two threads race here.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new ActivityComponentManager(/* activity = */ this);
        }
      }
    }
    return componentManager.getComponent();
  }

  @Override
  public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    return ViewModelFactories.getActivityFactory(
        this, /* defaultFactory = */ super.getDefaultViewModelProviderFactory());
  }
}
