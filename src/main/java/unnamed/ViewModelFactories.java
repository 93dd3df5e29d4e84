/*
 * Static hooks for choosing view-model factories. Each returns the default factory it was given
 * unchanged, whatever the activity or fragment.
 */
package unnamed;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

/**
 * View-model factories of injected screens. The app injects no view models, so the screen's own
 * default factory serves.
 */
public final class ViewModelFactories {
    /**
     * A private constructor, so only the static methods are used.
     */
    private ViewModelFactories() {
    }

    public static ViewModelProvider.Factory getActivityFactory(ComponentActivity activity, ViewModelProvider.Factory defaultFactory) {
        // The activity argument is not read.
        return defaultFactory;
    }

    public static ViewModelProvider.Factory getFragmentFactory(Fragment fragment, ViewModelProvider.Factory defaultFactory) {
        // The fragment argument is not read.
        return defaultFactory;
    }
}
