/*
 * Callback pair for when a LifecycleOwner2 starts and when it stops.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface LifecycleListener {
    void onStart(@NonNull LifecycleOwner2 lifecycleOwner);

    void onStop(@NonNull LifecycleOwner2 lifecycleOwner);
}
