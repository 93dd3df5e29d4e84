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
    public final String[] $permissions;
    public final Fragment $this_ensurePermission;
    public final Callback $callback;

    public PermissionDialogListener(String[] strArr, Callback callback, Fragment fragment) {
        this.$permissions = strArr;
        this.$callback = callback;
        this.$this_ensurePermission = fragment;
    }

    /**
     * Collects the requested permissions that are not yet granted, in the given order. An empty
     * list means all are granted.
     */
    @Override
    public boolean onClick(BaseDialog dialog, View v) {
        MessageDialog messageDialog = (MessageDialog) dialog;
        // A null permissions array or fragment throws here, before the dialog is dismissed.
        Intrinsics.checkNotNullParameter(this.$permissions, "$permissions");
        Intrinsics.checkNotNullParameter(this.$this_ensurePermission, "$this_ensurePermission");
        if (messageDialog != null) {
            messageDialog.dismiss();
        }
        ArrayList arrayList = new ArrayList();
        String[] strArr = this.$permissions;
        for (String str : strArr) {
            // requireContext throws if the fragment is no longer attached.
            if (!PermissionUtils.isGranted(this.$this_ensurePermission.requireContext(), str)) {
                arrayList.add(str);
            }
        }
        // A null callback is allowed. The check still runs, but its result is dropped.
        if (this.$callback != null) {
            this.$callback.invoke(arrayList);
        }
        return true;
    }
}
