/*
 * The component is resolved on the first getComponent and kept in a volatile field under
 * double-checked locking, so concurrent first calls agree on one result. findActivity is a
 * separate helper that peels ContextWrapper layers until it reaches an Activity.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;

import androidx.fragment.app.Fragment;

/**
 * A fragment's component: the component of the activity it is attached to (built for the
 * activity when that activity has none of its own).
 */
public final class FragmentComponentManager implements ComponentManager<Object> {
    public final Fragment fragment;
    private volatile Object component;

    public FragmentComponentManager(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public Object getComponent() {
        if (component == null) {
            synchronized (this) {
                if (component == null) {
                    // requireActivity throws IllegalStateException when the fragment is not
                    // attached, so the first call must come after attachment.
                    Activity activity = fragment.requireActivity();
                    component = activity instanceof ComponentManager
                            ? ((ComponentManager<?>) activity).getComponent()
                            : new ActivityComponentManager(activity).getComponent();
                }
            }
        }
        return component;
    }

    public static Context findActivity(Context context) {
        while (context instanceof ContextWrapper && !(context instanceof Activity)) {
            context = ((ContextWrapper) context).getBaseContext();
        }
        // Without an Activity in the chain, the last context reached comes back instead.
        return context;
    }
}
