/*
 * Creates and caches the Hilt activity component for one activity. getComponent builds it lazily
 * with double-checked locking. The field is read once without the lock, and createComponent runs
 * only if the field is still null inside the lock, so concurrent callers share one instance.
 * createComponent takes the app-level and retained components from a ComponentHolder, obtained
 * through an entry point on the retained component manager. It refuses to build anything when the
 * application is not a ComponentManager.
 */
package unnamed;

import android.app.Activity;
import android.app.Application;

import androidx.activity.ComponentActivity;

public final class ActivityComponentManager implements ComponentManager<Object> {
    public final Activity activity;
    /**
     * Volatile so that a thread skipping the lock in getComponent sees a fully built instance.
     */
    public volatile ActivityComponentImpl component;
    public final Object lock = new Object();
    public final RetainedComponentManager retainedComponentManager;

    public interface ActivityEntryPoint {
        ComponentHolder getComponentHolder();
    }

    public ActivityComponentManager(Activity activity) {
        this.activity = activity;
        // The cast requires the activity to be a ComponentActivity; any other Activity throws
        // ClassCastException at construction.
        this.retainedComponentManager = new RetainedComponentManager((ComponentActivity) activity);
    }

    public final Object createComponent() {
        // The application must itself be a ComponentManager; the component holder is fetched
        // through an entry point on retainedComponentManager.
        if (this.activity.getApplication() instanceof ComponentManager) {
            ComponentHolder componentHolder = ((ActivityEntryPoint) NetworkModule.getEntryPoint(ActivityEntryPoint.class, this.retainedComponentManager)).getComponentHolder();
            // Throws NullPointerException if the entry point returned no holder.
            componentHolder.getClass();
            return new ActivityComponentImpl(componentHolder.component, componentHolder.retainedComponent, new ActivityModule(), this.activity);
        }
        // A plain Application class gets a hint about the manifest; any other class that is not a
        // ComponentManager is named in the message below.
        if (Application.class.equals(this.activity.getApplication().getClass())) {
            throw new IllegalStateException("Hilt Activity must be attached to an @HiltAndroidApp Application. Did you forget to specify your Application's class name in your manifest's <application />'s android:name attribute?");
        }
        StringBuilder sb = new StringBuilder("Hilt Activity must be attached to an @AndroidEntryPoint Application. Found: ");
        sb.append(this.activity.getApplication().getClass());
        throw new IllegalStateException(sb.toString());
    }

    @Override
    public final Object getComponent() {
        if (this.component == null) {
            synchronized (this.lock) {
                // Second check inside the lock, because another thread may have built the
                // component while this one waited.
                if (this.component == null) {
                    this.component = (ActivityComponentImpl) createComponent();
                }
            }
        }
        return this.component;
    }
}
