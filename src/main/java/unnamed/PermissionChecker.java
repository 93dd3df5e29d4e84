/*
 * Chooses one permission implementation for the running Android version when the class loads, then
 * checks a list of permission names against it.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Iterator;

public final class PermissionChecker {
    @NonNull
    public static PermissionImpl impl;

    static {
        // Checks run from the newest version down and the first match wins; a device matching no
        // check gets the base PermissionImpl.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
            impl = new PermissionImplApi34();
        } else if (PlatformChecks.isAndroid13()) {
            impl = new PermissionImplApi33();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            impl = new PermissionImplApi31();
        } else if (PlatformChecks.isAndroid11()) {
            impl = new PermissionImplApi30();
        } else if (PlatformChecks.isAndroid10()) {
            impl = new PermissionImplApi29();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            impl = new PermissionImplApi28();
        } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            impl = new PermissionImplApi26();
        } else if (PlatformChecks.isAndroid6()) {
            impl = new PermissionImplApi23();
        } else {
            impl = new PermissionImpl();
        }
    }

    public static boolean hasAllPermissions(@NonNull Context context, @NonNull ArrayList arrayList) {
        // An empty list counts as not granted and returns false.
        if (arrayList.isEmpty()) {
            return false;
        }
        Iterator it = arrayList.iterator();
        // Stops at the first permission not granted; for example, with [A, B, C] and B denied, C
        // is never checked.
        while (it.hasNext()) {
            if (!impl.isGranted(context, (String) it.next())) {
                return false;
            }
        }
        return true;
    }
}
