/*
 * Stand-in for XXPermissions: asks for the permissions through Android's runtime-permission API
 * (the activity's result registry) and hands the answer on to the callback, granted ones to
 * onGranted and denied ones to onDenied.
 */
package com.hjq.permissions;

import androidx.activity.ComponentActivity;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.core.app.ActivityCompat;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

public final class XXPermissions {
    private static int requests;

    private final ComponentActivity activity;
    private final List<String> permissions = new ArrayList<>();

    private XXPermissions(ComponentActivity activity) {
        this.activity = activity;
    }

    public static XXPermissions with(ComponentActivity activity) {
        return new XXPermissions(activity);
    }

    public XXPermissions permission(String permission) {
        permissions.add(permission);
        return this;
    }

    /**
     * No manifest check is made here; XXPermissions, in debug builds, throws for a permission the
     * manifest does not declare.
     */
    public void request(OnPermissionCallback callback) {
        AtomicReference<ActivityResultLauncher<String[]>> launcher = new AtomicReference<>();
        launcher.set(activity.getActivityResultRegistry().register("XXPermissions#" + requests++,
                new ActivityResultContracts.RequestMultiplePermissions(), answer -> {
                    launcher.get().unregister();
                    handOn(answer, callback);
                }));
        launcher.get().launch(permissions.toArray(new String[0]));
    }

    private void handOn(Map<String, Boolean> answer, OnPermissionCallback callback) {
        List<String> granted = new ArrayList<>();
        List<String> denied = new ArrayList<>();
        boolean never = true;
        for (String permission : permissions) {
            if (Boolean.TRUE.equals(answer.get(permission))) {
                granted.add(permission);
            } else {
                denied.add(permission);
                never &= !ActivityCompat.shouldShowRequestPermissionRationale(activity, permission);
            }
        }
        if (!granted.isEmpty()) {
            callback.onGranted(granted, denied.isEmpty());
        }
        if (!denied.isEmpty()) {
            callback.onDenied(denied, never);
        }
    }
}
