/*
 * Static helpers that call Context.startForegroundService, which needs API 26, and clear the
 * decoded color space from BitmapFactory.Options.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;

public final class CompatUtils {

    public static void startForegroundService(Context context, Intent intent) {
        context.startForegroundService(intent);
    }

    public static void clearOutColorSpace(BitmapFactory.Options options) {
        options.outColorSpace = null;
    }
}
