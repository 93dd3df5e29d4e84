/*
 * One click listener class shared by several screens. The action number picks which screen the
 * target is and what the click does: zooming a map view in, finishing an activity, sharing the
 * app, or opening settings. The target is cast to the type that action expects, so pairing an
 * action with the wrong screen throws ClassCastException only when the click happens.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import com.pelriza.mapvr_ui674.map3d.Map3DFragment;
import com.pelriza.mapvr_ui674.ui.instrument.moon.MoonWebActivity;
import com.pelriza.mapvr_ui674.ui.map.SearchResultActivity;
import com.pelriza.mapvr_ui674.ui.tdtearth.SearchTdtResultActivity;
import com.solneto.xbqsdk.core.ui.dev.DevInfoActivity;
import com.solneto.xbqsdk.core.ui.mine.XbqShareAppActivity;
import com.solneto.xbqsdk.core.ui.setting.OtherSettingActivity;

import java.util.ArrayList;

public final class ClickHandler implements View.OnClickListener {
    /**
     * Values 0 to 5 select a named case; any other value, such as 6 or -1, falls to the settings
     * case.
     */
    public final int action;
    public final Object target;

    public ClickHandler(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onClick(View view) {
        switch (this.action) {
            case 0: {
                Map3DFragment fragment = (Map3DFragment) this.target;
                // Kotlin's null check throws if the target is null, before the fragment is
                // touched; every case repeats it.
                Intrinsics.checkNotNullParameter(fragment, "this$0");
                fragment.getMap3DBridge().zoomIn();
                return;
            }
            case 1: {
                Activity activity = (MoonWebActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 2: {
                Activity activity = (SearchResultActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 3: {
                SearchTdtResultActivity activity = (SearchTdtResultActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.getTdtEarthInterface().zoomIn();
                return;
            }
            case 4: {
                Activity activity = (DevInfoActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                activity.finish();
                return;
            }
            case 5: {
                XbqShareAppActivity activity = (XbqShareAppActivity) this.target;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                ShareUtils.shareApp(activity);
                return;
            }
            default: {
                OtherSettingActivity otherSettingActivity = (OtherSettingActivity) this.target;
                Intrinsics.checkNotNullParameter(otherSettingActivity, "this$0");
                // Opens settings with an empty permission list.
                PermissionUtils.openSettings(otherSettingActivity, new ArrayList<>(0));
                return;
            }
        }
    }
}
