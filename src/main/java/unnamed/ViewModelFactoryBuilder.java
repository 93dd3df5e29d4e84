/*
 * Only stores the application component it is built with, in a public final field.
 */
package unnamed;

/**
 * Builds view-model factories from the application component; the app has no injected view models.
 */
public final class ViewModelFactoryBuilder {
    public final AppComponent component;

    public ViewModelFactoryBuilder(AppComponent component) {
        this.component = component;
    }
}
