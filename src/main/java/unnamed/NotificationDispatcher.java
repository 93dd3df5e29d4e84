/*
 * Static notification callbacks with empty bodies, so calling either has no effect; all arguments,
 * including the listener, are ignored.
 */
package unnamed;

import android.app.Notification;

import com.google.android.exoplayer2.ui.PlayerNotificationManager;

/**
 * No-op handlers for notification listener events.
 */
public final class NotificationDispatcher {

  public static void dispatchNotificationCancelled(
      PlayerNotificationManager.NotificationListener listener, int notificationId, boolean dismissedByUser) {}

  public static void dispatchNotificationPosted(
      PlayerNotificationManager.NotificationListener listener, int notificationId, Notification notification,
      boolean ongoing) {}
}
