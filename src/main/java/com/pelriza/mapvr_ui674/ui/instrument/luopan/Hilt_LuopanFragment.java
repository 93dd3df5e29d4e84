/*
 * Gives the LuopanFragment base a fragment component, injection and a view-model factory.
 * getComponent builds the FragmentComponentManager lazily with double-checked locking on
 * componentLock, and the volatile field makes the built manager visible to every thread. onAttach
 * casts the component to ActivityComponentImpl and injects this fragment, and the injected flag
 * makes a later attach skip injection.
 */
package com.pelriza.mapvr_ui674.ui.instrument.luopan;

import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import unnamed.ActivityComponentImpl;
import unnamed.ComponentManager;
import unnamed.FragmentComponentManager;
import unnamed.ViewModelFactories;

/**
 * Base of LuopanFragment: its view comes from the given layout; injects it once, when it is first
 * attached.
 */
public abstract class Hilt_LuopanFragment extends Fragment implements ComponentManager {
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /**
     * Fragment inflates this layout id as the fragment's view in onCreateView.
     */
    public Hilt_LuopanFragment(int contentLayoutId) {
        super(contentLayoutId);
    }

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
        if (!injected) {
            // The flag is set before inject runs, so a repeated attach never injects again.
            injected = true;
            ((ActivityComponentImpl) getComponent()).inject(this);
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the framework's default factory so that view models are made through
        // ViewModelFactories.
        return ViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }
}
