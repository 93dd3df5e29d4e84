/*
 * Carries two untyped values so that one object can serve as either kind of ListenerSet callback.
 * invoke(listener) treats them as an event time and a playback error and reports the error to the
 * listener. invoke(listener, flags) treats them as the collector and the player and passes on the
 * flags collected during the iteration.
 */
package unnamed;

import com.google.android.exoplayer2.PlaybackException;
import com.google.android.exoplayer2.Player;
import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.util.FlagSet;
import com.google.android.exoplayer2.util.ListenerSet;

/** Forwards {@link ListenerSet} events to {@link DefaultAnalyticsCollector}. */
public final class AnalyticsEventCallback implements ListenerSet.Event, ListenerSet.IterationFinishedEvent {

    /**
     * Which pair of types these fields must hold depends on which invoke the caller uses; a
     * mismatched pair fails with ClassCastException at the casts.
     */
    public final Object first;
    public final Object second;

    public AnalyticsEventCallback(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void invoke(Object listener) {
        DefaultAnalyticsCollector.notifyPlayerError(
            (AnalyticsListener.EventTime) first, (PlaybackException) second, (AnalyticsListener) listener
        );
    }

    @Override
    public void invoke(Object listener, FlagSet flags) {
        DefaultAnalyticsCollector.notifyEvents(
            (DefaultAnalyticsCollector) first, (Player) second, (AnalyticsListener) listener, flags
        );
    }
}
