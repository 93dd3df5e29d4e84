/*
 * Callback contract that receives the CancelAccountActivity it acts on.
 */
package unnamed;

import com.pelriza.mapvr_ui674.ui.setting.CancelAccountActivity;

public interface CancelAccountCallback {

    void onCancelAccount(CancelAccountActivity activity);
}
