/*
 * Fills two callback roles with one object. As a listener-set event, it passes the stored event
 * time and either a CueGroup (kind 0) or a List (any other kind) to static
 * DefaultAnalyticsCollector helpers, together with the listener being notified. As an insets
 * listener, it ignores kind and hands its two stored objects, the view and the insets to a
 * FitSystemBarUtils helper, returning that result. The role the object is registered for decides
 * what types first and second must hold.
 */
package unnamed;

import android.view.View;

import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.WindowInsetsCompat;

import com.google.android.exoplayer2.analytics.AnalyticsListener;
import com.google.android.exoplayer2.analytics.DefaultAnalyticsCollector;
import com.google.android.exoplayer2.text.CueGroup;
import com.google.android.exoplayer2.util.ListenerSet;
import com.kongzue.dialogx.util.views.FitSystemBarUtils;

import java.util.List;

public final class CollectorEventHandler implements ListenerSet.Event, OnApplyWindowInsetsListener {
    public final int kind;
    public final Object first;
    public final Object second;

    @Override // com.google.android.exoplayer2.util.ListenerSet.Event
    public final void invoke(Object analyticsListener) {
        switch (this.kind) {
            case 0:
                DefaultAnalyticsCollector.N((AnalyticsListener.EventTime) this.first, (CueGroup) this.second, (AnalyticsListener) analyticsListener);
                return;
            default:
                DefaultAnalyticsCollector.s((AnalyticsListener.EventTime) this.first, (List) this.second, (AnalyticsListener) analyticsListener);
                return;
        }
    }

    @Override // androidx.core.view.OnApplyWindowInsetsListener
    public final WindowInsetsCompat onApplyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // In this role first must be a FitSystemBarUtils and second a RelativePadding, or the
        // casts throw ClassCastException.
        return FitSystemBarUtils.a((FitSystemBarUtils) this.first, (FitSystemBarUtils.RelativePadding) this.second, view, windowInsetsCompat);
    }

    /**
     * The arguments come as kind, first, second, unlike the target-then-kind order of the click
     * and runnable dispatchers in this package.
     */
    public CollectorEventHandler(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }
}
