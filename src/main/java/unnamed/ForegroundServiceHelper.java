/*
 * Forwards a foreground service behavior value to a notification builder.
 */
package unnamed;

import android.app.Notification;

public final class ForegroundServiceHelper {

  public static void setForegroundBehavior(Notification.Builder builder, int behavior) {
    builder.setForegroundServiceBehavior(behavior);
  }
}
