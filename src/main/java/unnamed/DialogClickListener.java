/*
 * Dialog button handler whose type, fixed at construction, decides how target is used. Type 0
 * treats target as a JsResult, cancels it when present and dismisses the dialog; any other type
 * treats it as a callback, dismisses the dialog first and then invokes the callback. Both paths
 * return true.
 */
package unnamed;

import android.view.View;
import android.webkit.JsResult;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

public final class DialogClickListener implements OnDialogButtonClickListener {
    public final int type;
    public final Object target;

    public DialogClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public final boolean onClick(BaseDialog baseDialog, View view) {
        switch (this.type) {
            case 0:
                JsResult jsResult = (JsResult) this.target;
                if (jsResult != null) {
                    jsResult.cancel();
                }
                ((MessageDialog) baseDialog).dismiss();
                return true;
            default:
                Action callback = (Action) this.target;
                MessageDialog messageDialog = (MessageDialog) baseDialog;
                // A null callback throws here, before the dialog is dismissed.
                Intrinsics.checkNotNullParameter(callback, "$callback");
                if (messageDialog != null) {
                    messageDialog.dismiss();
                }
                callback.invoke();
                return true;
        }
    }
}
