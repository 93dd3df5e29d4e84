/*
 * Produces the activity's RetainedComponent on demand from the AppComponent that the application
 * exposes through ComponentManager, and hands it out through a Provider.
 */
package unnamed;

import androidx.activity.ComponentActivity;

/**
 * Builds the activity's RetainedComponent from the application's component.
 */
public final class RetainedComponentManager implements ComponentManager<RetainedComponent> {
    private final Provider<RetainedComponent> component;

    public RetainedComponentManager(ComponentActivity activity) {
        // The application object must implement ComponentManager and return an AppComponent, or
        // these casts throw ClassCastException.
        component = ProviderUtil.provider(() -> new RetainedComponent(
                ((AppComponent) ((ComponentManager<?>) activity.getApplication()).getComponent())));
    }

    @Override
    public RetainedComponent getComponent() {
        return component.get();
    }
}
