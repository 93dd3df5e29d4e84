/*
 * Stand-in for XXPermissions' OnPermissionCallback. onGranted gets the granted permissions and
 * whether all asked were granted; onDenied the denied ones and whether Android will no longer ask
 * for them (ignored unless overridden).
 */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    void onGranted(List<String> permissions, boolean all);

    default void onDenied(List<String> permissions, boolean never) {
    }
}
