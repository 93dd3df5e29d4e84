/*
 * Dialog button handler that cancels a pending JavaScript dialog result and then dismisses the
 * message dialog.
 */
package unnamed;

import android.view.View;
import android.webkit.JsResult;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public final class JsResultCancelListener implements OnDialogButtonClickListener {
    public final JsResult jsResult;

    public JsResultCancelListener(JsResult jsResult) {
        this.jsResult = jsResult;
    }

    @Override
    public final boolean onClick(BaseDialog dialog, View v) {
        JsResult jsResult = this.jsResult;
        // The stored result may be null; in that case nothing is cancelled, but the dialog is
        // still dismissed.
        if (jsResult != null) {
            jsResult.cancel();
        }
        ((MessageDialog) dialog).dismiss();
        return true;
    }
}
