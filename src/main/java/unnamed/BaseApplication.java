/*
 * onCreate runs the framework's setup first, then starts both libraries with this application.
 */
package unnamed;

import android.app.Application;

import com.blankj.utilcode.util.Utils;
import com.kongzue.dialogx.DialogX;

/**
 * Application base that owns the one AppComponent every screen is injected from, and starts the
 * utility and dialog libraries the screens use.
 */
public class BaseApplication extends Application implements ComponentManager<AppComponent> {
    private final Provider<AppComponent> component = ProviderUtil.provider(() -> new AppComponent(new NetworkModule()));

    @Override
    public void onCreate() {
        super.onCreate();
        // Utils keeps this application, which is how AppState.logout reaches the component without
        // a Context.
        Utils.init(this);
        DialogX.init(this);
    }

    @Override
    public final AppComponent getComponent() {
        return component.get();
    }
}
