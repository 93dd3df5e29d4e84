/*
 * Gates a location feature behind two checks in order: the GPS provider must be on, then coarse
 * and fine location must be granted. If GPS is off, a dialog offers the system location settings,
 * and permission is requested after that screen returns; cancelling the dialog ends the flow. The
 * permission step runs callback at once when both permissions are held. Otherwise it shows an
 * explanation dialog when given a message, or goes straight to the system prompt when the message
 * is empty. The activity and fragment variants mirror each other and differ only in which host
 * owns the dialogs, the settings launcher and the result handlers.
 */
package com.solneto.xbqpanorama

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import android.os.Build
import android.provider.Settings
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.FragmentPermissionCallback
import unnamed.FragmentPermissionCancelHandler
import unnamed.FragmentPermissionSettingsHandler
import unnamed.PermissionCallback
import unnamed.PermissionCancelHandler
import unnamed.PermissionSettingsHandler
import unnamed.PermissionUtils
import unnamed.ResultLauncherHelper

/**
 * 在Fragment中请求定位权限
 */
fun Fragment.ensureGpsAndLocationPermission(
    dialogMessage: String,
    callback: () -> Unit
) {
    // 是否开启gps
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isFragmentGpsEnabled()) {
        // 打开系统定位设置，返回后再申请定位权限
        val openGpsSettings: () -> Unit = {
            ResultLauncherHelper.startForResultInFragment(
                childFragmentManager,
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            ) {
                // Runs when the settings screen returns, whether or not GPS was turned on, so
                // permission is requested either way.
                requestLocationPermissionForFragment(dialogMessage) {
                    // callback is reached only through the permission step, never directly from
                    // the settings return.
                    callback.invoke()
                }
            }
        }
        // Only the open button leads on; cancelling this dialog never invokes callback.
        MessageDialog.build()
            .setTitle("提示")
            .setMessage("您的定位服务未打开，功能不能使用，请开启定位服务")
            .setOkButton("打开")
            .setCancelButton("取消")
            .setOkButtonClickListener { _, _ ->
                openGpsSettings()
                // Returning false lets DialogX close the dialog after the click.
                false
            }
            .show(requireActivity())
    } else {
        // Either GPS is on or the device is below M, so the settings dialog is skipped and only
        // permission is checked.
        requestLocationPermissionForFragment(dialogMessage) {
            callback.invoke()
        }
    }
}

/**
 * 在Activity中请求定位权限
 */
fun VBActivity<*>.ensureGpsAndLocationPermission(
    callback: () -> Unit
) {
    // 是否开启gps
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !isGpsEnabled()) {
        // The Activity variant takes no message, so this fixed tip means the explanation dialog
        // always comes before the system prompt when permission is missing.
        val permTip = "需要定位权限才能获取位置信息"
        // 打开系统定位设置，返回后再申请定位权限
        val openGpsSettings: () -> Unit = {
            ResultLauncherHelper.startForResult(
                this,
                Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS)
            ) {
                // Here the settings screen is launched from this activity itself, whereas the
                // fragment variant goes through its child fragment manager.
                requestLocationPermission(permTip) {
                    callback.invoke()
                }
            }
        }
        // Shown on this activity. The cancel button has no listener, so choosing it ends the flow
        // without calling callback.
        MessageDialog.build()
            .setTitle("提示")
            .setMessage("您的定位服务未打开，某些功能不能使用，请开启定位服务")
            .setOkButton("打开")
            .setCancelButton("取消")
            .setOkButtonClickListener { _, _ ->
                openGpsSettings()
                false
            }
            .show(this)
    } else {
        // This text matches permTip, so the activity variant never takes the empty-message path of
        // requestLocationPermission.
        requestLocationPermission("需要定位权限才能获取位置信息") {
            callback.invoke()
        }
    }
}

/**
 * 请求定位权限
 */
fun Activity.requestLocationPermission(msg: String, callback: () -> Unit) {
    // Coarse and fine location are checked and requested together as one group.
    val perms = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // When the permissions are already held, callback runs at once with no dialog.
    if (PermissionUtils.hasPermissions(
            this,
            *perms
        )
    ) {
        callback.invoke()
        return
    }
    // 启用系统的权限提示进行权限申请
    if (msg.isEmpty()) {
        // An empty msg skips the explanation dialog and goes straight to the system prompt.
        val permissionUtils = PermissionUtils(this)
        // The group is set on this PermissionUtils instance before requestPermissions asks for it.
        permissionUtils.setPermissionGroups(perms)
        // From here on, callback runs only if PermissionCallback invokes it on the system result.
        permissionUtils.requestPermissions(PermissionCallback(callback, null, this))
        return
    }

    // Not cancelable, so the user must pick a button; callback is handed only to the OK handler,
    // so the cancel button never reaches it.
    MessageDialog.show("权限申请说明", msg)
        .setCancelable(false)
        .setCancelButton(
            "取消",
            PermissionCancelHandler(perms, null, this)
        )
        .setOkButton(
            "去授权",
            PermissionSettingsHandler(this, perms, callback, null)
        )
}

/**
 * Fragment请求定位权限
 */
fun Fragment.requestLocationPermissionForFragment(msg: String, callback: () -> Unit) {
    val perms = arrayOf(
        Manifest.permission.ACCESS_COARSE_LOCATION,
        Manifest.permission.ACCESS_FINE_LOCATION,
    )
    // requireContext throws if the fragment is detached, so this must run while the fragment is
    // attached.
    if (PermissionUtils.hasPermissions(
            requireContext(),
            *perms
        )
    ) {
        callback.invoke()
        return
    }
    // 启用系统的权限提示进行权限申请
    if (msg.isEmpty()) {
        // The request goes through the host activity, while FragmentPermissionCallback is tied to
        // this fragment.
        val permissionUtils = PermissionUtils(activity)
        permissionUtils.setPermissionGroups(perms)
        permissionUtils.requestPermissions(FragmentPermissionCallback(callback, null, this))
        return
    }

    // This is the same non-cancelable dialog as the activity variant, but its handlers receive
    // this fragment instead of an activity.
    MessageDialog.show("权限申请说明", msg)
        .setCancelable(false)
        .setCancelButton(
            "取消",
            FragmentPermissionCancelHandler(perms, null, this)
        )
        .setOkButton(
            "去授权",
            FragmentPermissionSettingsHandler(this, perms, callback, null)
        )
}

// 是否有定位权限
fun Activity.hasLocationPermission() = PermissionUtils.hasPermissions(
    this, Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION
)

// 是否有定位权限
fun Fragment.hasFragmentLocationPermission() = PermissionUtils.hasPermissions(
    requireContext(),
    Manifest.permission.ACCESS_FINE_LOCATION,
    Manifest.permission.ACCESS_COARSE_LOCATION
)

/**
 * Below M this reports enabled without asking LocationManager. Only GPS_PROVIDER is checked, so
 * network-only location counts as off.
 */
fun Activity.isGpsEnabled() = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
    // isProviderEnabled reads the GPS provider's current state on each call; nothing is cached.
    val locationManager = (getSystemService(Context.LOCATION_SERVICE) as LocationManager)
    // getting GPS status
    locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
} else {
    true
}

/**
 * Same rule as isGpsEnabled, read through the fragment's context, so the fragment must be attached
 * for requireContext.
 */
fun Fragment.isFragmentGpsEnabled() =
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
        val locationManager =
            (requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager)
        // getting GPS status
        locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER)
    } else {
        true
    }
