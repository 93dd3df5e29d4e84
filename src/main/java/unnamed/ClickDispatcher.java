/*
 * Serves four screens with one click listener class: kind picks the action, and target is cast to
 * that screen's type only when the click arrives. Kind 0 finishes the compass screen. Kind 1
 * passes the vertical player's current video, with LivePlayerActivity.class, to a utility helper.
 * Kind 2 forwards to the settings fragment's static handler. Any other kind moves the register
 * fragment's host login pager back to page 0. A target that doesn't match its kind throws
 * ClassCastException on click.
 */
package unnamed;

import android.app.Activity;
import android.view.View;

import androidx.core.os.BundleKt;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassActivity;
import com.pelriza.mapvr_ui674.ui.live.LivePlayerActivity;
import com.pelriza.mapvr_ui674.ui.live.LivePlayerVerticalActivity;
import com.pelriza.mapvr_ui674.ui.setting.SettingFragment;
import com.solneto.xbqsdk.component.activity.VBActivity;
import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity;
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment;
import com.solneto.xbqsdk.databinding.XbqActivityLoginBinding;
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO;

import kotlin.Pair;

// Shared click listener; kind selects which screen's action runs on target.
public final class ClickDispatcher implements View.OnClickListener {
    public final int kind;
    public final Object target;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                Activity activity = (CompassActivity) this.target;
                activity.finish();
                return;
            }
            case 1: {
                LivePlayerVerticalActivity activity = (LivePlayerVerticalActivity) this.target;
                VideoSourceVO videoBean = activity.getVideoBean();
                // The video travels in a bundle under the key "video", built with bundleOf from a
                // single pair.
                com.blankj.utilcode.util.a.c(LivePlayerActivity.class, BundleKt.bundleOf(new Pair("video", videoBean)));
                return;
            }
            case 2:
                SettingFragment.onAccountChangedClick((SettingFragment) this.target);
                return;
            default: {
                Fragment fragment = (XbqRegisterFragment) this.target;
                // requireActivity throws IllegalStateException when the fragment is not attached
                // to an activity.
                FragmentActivity activity = fragment.requireActivity();
                VBActivity loginActivity;
                // When the host is not an XbqLoginActivity, loginActivity stays null and the click
                // has no effect.
                if (activity instanceof XbqLoginActivity) {
                    loginActivity = (XbqLoginActivity) activity;
                } else {
                    loginActivity = null;
                }
                // Go back to the first page of the login pager.
                if (loginActivity != null) {
                    ((XbqActivityLoginBinding) loginActivity.getBinding()).viewPager.setCurrentItem(0, true);
                }
                return;
            }
        }
    }

    /**
     * The arguments come as target then kind, and target is untyped until onClick casts it.
     */
    public ClickDispatcher(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }
}
