/*
 * Context-available callback that has the Hilt-generated VipActivity run its own inject method
 * once the activity's context exists.
 */
package unnamed;

import android.content.Context;

import androidx.activity.contextaware.OnContextAvailableListener;

import com.pelriza.mapvr_ui674.vip.Hilt_VipActivity;

public final class VipActivityContextListener implements OnContextAvailableListener {
  public final Hilt_VipActivity activity;

  public VipActivityContextListener(Hilt_VipActivity activity) {
    this.activity = activity;
  }

  @Override
  public void onContextAvailable(Context context) {
    activity.inject();
  }
}
