/*
 * Adapts a stored event time and integer to ExoPlayer's ListenerSet.Event, so a listener set can
 * deliver both to each AnalyticsListener it holds. The type fixed at construction picks which
 * DefaultAnalyticsCollector static handler receives the listener.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.ListenerSet;

public final class AnalyticsEventDispatcher implements ListenerSet.Event {
    public final int type;
    public final AnalyticsListener.EventTime eventTime;
    public final int value;

    public AnalyticsEventDispatcher(AnalyticsListener.EventTime eventTime, int value, int type) {
        this.type = type;
        this.eventTime = eventTime;
        this.value = value;
    }

    @Override
    public final void invoke(Object obj) {
        // Type 0 selects Y; any other value, not only 1, falls through to f0.
        switch (this.type) {
            case 0:
                DefaultAnalyticsCollector.Y(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.f0(this.eventTime, this.value, (AnalyticsListener) obj);
                return;
        }
    }
}
