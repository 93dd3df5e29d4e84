/*
 * Dialog button handler run after a permission prompt: it dismisses the dialog, checks each
 * requested permission against the fragment's context and passes the ones still not granted to the
 * callback. The click is always consumed by returning true.
 */
package unnamed;

import android.view.View;

import androidx.fragment.app.Fragment;

import com.kongzue.dialogx.dialogs.MessageDialog;
import com.kongzue.dialogx.interfaces.BaseDialog;
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener;

import java.util.ArrayList;

/**
 * 权限监听
 */
public final class PermissionDialogListener implements OnDialogButtonClickListener {
    public final String[] permissions;
    public final Fragment fragment;
    public final Callback callback;

    public PermissionDialogListener(String[] permissions, Callback callback, Fragment fragment) {
        this.permissions = permissions;
        this.callback = callback;
        this.fragment = fragment;
    }

    @Override
    public boolean onClick(BaseDialog dialog, View v) {
        MessageDialog messageDialog = (MessageDialog) dialog;
        // Either check throws if permissions or fragment is null, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(this.permissions, "$permissions");
        Intrinsics.checkNotNullParameter(this.fragment, "$this_ensurePermission");
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        ArrayList arrayList = new ArrayList();
        for (String str : this.permissions) {
            // requireContext throws if the fragment is detached when the button is clicked.
            if (!PermissionUtils.isGranted(this.fragment.requireContext(), str)) {
                arrayList.add(str);
            }
        }
        // A null callback is allowed; the list of missing permissions is then built and discarded.
        if (this.callback != null) {
            this.callback.invoke(arrayList);
        }
        return true;
    }
}
