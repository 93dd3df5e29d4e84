/*
 * Ties one connectivity listener to a lifecycle: onStart adds it to the shared
 * SingletonConnectivityReceiver and onStop removes it. The shared monitor is registered when the
 * first listener arrives and unregistered when the last one leaves. Both steps lock the shared
 * receiver, so start and stop calls from different instances see consistent listener and
 * registration state.
 */
package unnamed;

import android.content.Context;

import androidx.annotation.NonNull;
import com.bumptech.glide.manager.ConnectivityMonitor;

public final class ConnectivityLifecycleListener implements ConnectivityMonitor {
    public final Context appContext;
    public final ConnectivityMonitor.ConnectivityListener listener;

    public ConnectivityLifecycleListener(
            @NonNull Context context, @NonNull ConnectivityMonitor.ConnectivityListener listener) {
        // Only the application context is stored and used for the shared-receiver lookup, so no
        // shorter-lived context is kept.
        this.appContext = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    public void onStart() {
        SingletonConnectivityReceiver registry = SingletonConnectivityReceiver.get(appContext);
        ConnectivityMonitor.ConnectivityListener listener = this.listener;
        synchronized (registry) {
            registry.listeners.add(listener);
            if (!registry.isRegistered && !registry.listeners.isEmpty()) {
                // isRegistered takes the result of register(), so a registration that reports
                // failure is attempted again on the next onStart.
                registry.isRegistered = registry.monitor.register();
            }
        }
    }

    @Override
    public void onStop() {
        SingletonConnectivityReceiver registry = SingletonConnectivityReceiver.get(appContext);
        ConnectivityMonitor.ConnectivityListener listener = this.listener;
        synchronized (registry) {
            registry.listeners.remove(listener);
            // The monitor is unregistered only when it is registered and no listener remains.
            if (registry.isRegistered && registry.listeners.isEmpty()) {
                registry.monitor.unregister();
                registry.isRegistered = false;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Do nothing.
    }
}
