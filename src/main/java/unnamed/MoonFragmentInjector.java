/*
 * One method, injectMoonFragment, which accepts any Fragment rather than only MoonFragment.
 */
package unnamed;

import androidx.fragment.app.Fragment;

public interface MoonFragmentInjector {
    void injectMoonFragment(Fragment fragment);
}
