/*
 * Runs one of five click actions, chosen by the integer kind fixed at construction, on the stored
 * lifecycle owner. The owner is cast to the type its kind expects only when the click arrives.
 * Kinds 0 to 3 are matched explicitly, and every other value falls through to the XbqVipActivity
 * branch. A mismatched owner therefore throws ClassCastException on click, not when the listener
 * is built.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;

import com.kongzue.dialogx.dialogs.CustomDialog;
import com.pelriza.mapvr_ui674.map3d.Search3dResultActivity;
import com.pelriza.mapvr_ui674.ui.instrument.gpsspeed.CesuActivity;
import com.pelriza.mapvr_ui674.ui.map.SearchResultActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqBaseVipActivity;
import com.solneto.xbqsdk.core.ui.product.vip.XbqVipActivity;

// Shared click listener; kind selects which screen's action runs on owner.
public final class ActionClickListener implements View.OnClickListener {
    public final int kind;
    public final LifecycleOwner owner;

    @Override // android.view.View.OnClickListener
    public final void onClick(View it) {
        switch (this.kind) {
            case 0: {
                Activity activity = (Search3dResultActivity) this.owner;
                activity.finish();
                return;
            }
            case 1: {
                CustomDialog dialog = (CustomDialog) this.owner;
                // Casting null succeeds, so for kind 1 a null owner gives a click that does
                // nothing; the other kinds have no such guard.
                if (dialog != null) {
                    dialog.dismiss();
                }
                return;
            }
            case 2: {
                FragmentActivity activity = (CesuActivity) this.owner;
                // Open the system location settings.
                Intent intent = new Intent("android.settings.LOCATION_SOURCE_SETTINGS");
                ResultHandler handler = new ResultHandler(activity, 0);
                ResultLauncher.launch(activity.getSupportFragmentManager(), intent, handler);
                return;
            }
            case 3:
                SearchResultActivity.onNoResultPopupClick((SearchResultActivity) this.owner);
                return;
            // Any kind outside 0 to 3 lands here, so a stray value still casts owner to
            // XbqVipActivity.
            default: {
                XbqBaseVipActivity activity = (XbqVipActivity) this.owner;
                activity.onVipAction();
                return;
            }
        }
    }

    /**
     * The arguments come as owner then kind, the reverse of the field order.
     */
    public ActionClickListener(LifecycleOwner owner, int kind) {
        this.kind = kind;
        this.owner = owner;
    }
}
