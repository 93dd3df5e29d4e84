package unnamed;

import android.app.Application;

/**
 * Application base that owns the one AppComponent every screen is injected from.
 */
public class BaseApplication extends Application implements ComponentManager<AppComponent> {
    private final Provider<AppComponent> component = ProviderUtil.provider(() -> new AppComponent(new NetworkModule()));

    @Override
    public final AppComponent getComponent() {
        return component.get();
    }
}
