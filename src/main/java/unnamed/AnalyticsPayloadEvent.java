/*
 * Defers one analytics callback until ListenerSet delivers it: invoke runs once per listener,
 * casting that listener and the stored payload before passing both on with the event time. A
 * payload that does not fit eventType fails with ClassCastException when invoke runs, not when the
 * event is built.
 */
package unnamed;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.trackselection.TrackSelectionParameters;
import com.google.android.exoplayer2.util.ListenerSet;

/**
 * eventType decides how payload is cast: 0 expects TrackSelectionParameters, and any other value
 * expects an Exception.
 */
public final class AnalyticsPayloadEvent implements ListenerSet.Event {
    public final int eventType;
    public final AnalyticsListener.EventTime eventTime;
    public final Object payload;

    /**
     * eventType is the last argument here, though it is the first field.
     */
    public AnalyticsPayloadEvent(AnalyticsListener.EventTime eventTime, Object payload, int eventType) {
        this.eventType = eventType;
        this.eventTime = eventTime;
        this.payload = payload;
    }

    @Override
    public final void invoke(Object obj) {
        switch (this.eventType) {
            case 0:
                DefaultAnalyticsCollector.g(this.eventTime, (TrackSelectionParameters) this.payload, (AnalyticsListener) obj);
                return;
            default:
                DefaultAnalyticsCollector.a(this.eventTime, (Exception) this.payload, (AnalyticsListener) obj);
                return;
        }
    }
}
