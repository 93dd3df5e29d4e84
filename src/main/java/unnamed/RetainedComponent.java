/*
 * Holds the application component for one activity, and when asked through ActivityEntryPoint it
 * wraps that component and itself in a new ComponentHolder.
 */
package unnamed;

/**
 * The part of an activity's graph that outlives the activity's views: it leads back to the
 * application component.
 */
public final class RetainedComponent implements ActivityComponentManager.ActivityEntryPoint {
    /**
     * Set once in the constructor and never replaced.
     */
    public final AppComponent component;

    public RetainedComponent(AppComponent component) {
        this.component = component;
    }

    @Override
    public ComponentHolder getComponentHolder() {
        // Each call builds a fresh holder instead of reusing one.
        return new ComponentHolder(component, this);
    }
}
