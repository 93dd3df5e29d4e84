/*
 * Triggers injection of the VIP activity when its context becomes available, leaving all the work
 * to the activity's inject method.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.solneto.xbqsdk.core.ui.product.vip.Hilt_XbqVipActivity;

public final class VipContextListener implements OnContextAvailableListener {
    public final Hilt_XbqVipActivity activity;

    public VipContextListener(Hilt_XbqVipActivity hilt_XbqVipActivity) {
        this.activity = hilt_XbqVipActivity;
    }

    @Override
    public final void onContextAvailable(Context context) {
        // Runs on every context callback; unlike a flag-based listener, this class makes no
        // once-only check.
        this.activity.inject();
    }
}
