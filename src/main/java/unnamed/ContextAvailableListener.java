/*
 * Works only when the activity's component is an ActivityComponentImpl; any other type fails the
 * cast with ClassCastException.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

/**
 * Injects an activity once, as soon as its context is available (before onCreate's body runs).
 */
public final class ContextAvailableListener implements OnContextAvailableListener {
    public final ComponentManager<?> activity;
    public boolean injected = false;

    public ContextAvailableListener(ComponentManager<?> activity) {
        this.activity = activity;
    }

    @Override
    public void onContextAvailable(Context context) {
        if (injected) {
            return;
        }
        // Set before injecting, so a failed inject is not tried again on a later callback.
        injected = true;
        ((ActivityComponentImpl) activity.getComponent()).inject(activity);
    }
}
