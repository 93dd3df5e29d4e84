/*
 * Runs Hilt member injection for a DevInfoActivity once its context becomes available. The
 * activity's injected flag is set before the injector runs, so any later context callback skips
 * injection, and the generated component is cast to the activity's generated injector type.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity;
import com.solneto.xbqsdk.core.ui.dev.Hilt_DevInfoActivity;

public final class DevInfoActivityContextListener implements OnContextAvailableListener {
  public final Hilt_DevInfoActivity activity;

  public DevInfoActivityContextListener(Hilt_DevInfoActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    Hilt_DevInfoActivity activity = this.activity;
    // Inject only once, on the first available context.
    if (!activity.injected) {
      activity.injected = true;
      ((DevInfoActivity_GeneratedInjector) activity.generatedComponent())
          .injectDevInfoActivity((DevInfoActivity) activity);
    }
  }
}
