/*
 * Immutable pair of the app-level component and the retained component, read when an activity
 * component is built.
 */
package unnamed;

public final class ComponentHolder {
    public final AppComponent component;
    public final RetainedComponent retainedComponent;

    public ComponentHolder(AppComponent appComponent, RetainedComponent retainedComponent) {
        this.component = appComponent;
        this.retainedComponent = retainedComponent;
    }
}
