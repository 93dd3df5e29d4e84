/*
 * Injects a LiveReportActivity once its context becomes available, using the activity's own
 * component as the injector.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelriza.mapvr_ui674.ui.live.Hilt_LiveReportActivity;
import com.pelriza.mapvr_ui674.ui.live.LiveReportActivity;

public final class LiveReportContextListener implements OnContextAvailableListener {
    public final Hilt_LiveReportActivity activity;

    public LiveReportContextListener(Hilt_LiveReportActivity hilt_LiveReportActivity) {
        this.activity = hilt_LiveReportActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // The injected flag turns repeated context callbacks into no-ops, so injection happens
        // only once.
        if (this.activity.injected) {
            return;
        }
        this.activity.injected = true;
        // Both casts require the component to be a LiveReportActivityInjector and the activity to
        // be a LiveReportActivity.
        LiveReportActivityInjector injector = (LiveReportActivityInjector) this.activity.getComponent();
        LiveReportActivity liveReportActivity = (LiveReportActivity) this.activity;
        injector.inject(liveReportActivity);
    }
}
