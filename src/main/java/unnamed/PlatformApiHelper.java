/*
 * Wraps two platform calls as static methods: one reads the top-left rounded corner from window
 * insets, and the other sets a media duration in milliseconds on a playback-metrics builder.
 */
package unnamed;

import android.media.metrics.PlaybackMetrics;
import android.view.RoundedCorner;
import android.view.WindowInsets;

public final class PlatformApiHelper {
    public static RoundedCorner getRoundedCorner(WindowInsets windowInsets) {
        // This call and PlaybackMetrics both need API 31.
        return windowInsets.getRoundedCorner(RoundedCorner.POSITION_TOP_LEFT);
    }

    public static void setMediaDuration(PlaybackMetrics.Builder builder, long durationMillis) {
        builder.setMediaDurationMillis(durationMillis);
    }
}
