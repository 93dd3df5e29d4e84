/*
 * Packages an event time, media metadata and an int type code as a ListenerSet event, so a
 * listener set can later invoke it once per AnalyticsListener. invoke casts the listener and
 * passes all three values to one of two static DefaultAnalyticsCollector helpers, chosen by the
 * type.
 */
package unnamed;

import com.google.android.exoplayer2.MediaMetadata;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEvent
implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final MediaMetadata metadata;

    public AnalyticsEvent(AnalyticsListener.EventTime eventTime, MediaMetadata mediaMetadata, int n) {
        this.type = n;
        this.eventTime = eventTime;
        this.metadata = mediaMetadata;
    }

    @Override
    public final void invoke(Object object) {
        // Only type 0 returns early; every other value falls through the empty default to the
        // second helper.
        switch (this.type) {
            case 0: {
                DefaultAnalyticsCollector.O(this.eventTime, this.metadata, (AnalyticsListener)object);
                return;
            }
            default:
        }
        DefaultAnalyticsCollector.w(this.eventTime, this.metadata, (AnalyticsListener)object);
    }
}
