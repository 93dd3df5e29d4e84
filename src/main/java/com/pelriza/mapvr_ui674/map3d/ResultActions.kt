/*
 * Two actions for a place: sharing it as plain text through the system chooser, and asking before
 * opening the dialer.
 */
package com.pelriza.mapvr_ui674.map3d

import android.app.Activity
import android.content.Intent
import android.net.Uri
import com.kongzue.dialogx.dialogs.MessageDialog
import com.solneto.xbqmaputils.PoiBean

/**
 * Shares a place as text with a map link, through the system's chooser.
 */
fun shareLocationWithChooser(activity: Activity, point: PoiBean.GCJpoint, name: String) {
    // The name appears twice: once raw at the start of the text, and once URL-encoded as the
    // link's name parameter. position lists longitude before latitude.
    val text = "$name https://uri.amap.com/marker?position=${point.longitude},${point.latitude}&name=${Uri.encode(name)}"
    val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
    activity.startActivity(Intent.createChooser(send, "分享位置"))
}

/**
 * Asks whether to open the dialer, and opens it.
 */
fun showCallDialog(activity: Activity) {
    // Returning false from the OK handler lets DialogX close the dialog after the tap. The dial
    // intent carries no number.
    MessageDialog.show("拨打电话", "是否打开拨号界面？", "拨打", "取消").setOkButton { _, _ ->
        activity.startActivity(Intent(Intent.ACTION_DIAL))
        false
    }
}
