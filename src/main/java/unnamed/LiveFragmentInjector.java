/*
 * A single method that fills in the dependencies of the fragment passed to it.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface LiveFragmentInjector {
    void injectLiveFragment(Fragment fragment);
}
