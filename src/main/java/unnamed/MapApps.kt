/*
 * Builds one route URI per map app from a point converted to GCJ02 and a destination name, then
 * hands it to openMapApp, which fires an ACTION_VIEW intent. Each URI carries the app's own
 * package name as its source.
 */
package unnamed

import android.app.Activity
import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import com.blankj.utilcode.util.ToastUtils
import com.solneto.xbqmaputils.TypedLatLng

/**
 * Routes to a point in the map apps, by their URI schemes (GCJ02 coordinates); a missing app is
 * told in a toast.
 */
fun Activity.openBaiduMap(point: TypedLatLng, name: String) = point.toGcj02().let {
    // The name is URI-encoded so characters such as & or | cannot end the parameter early;
    // coord_type declares the coordinates as GCJ02.
    openMapApp("百度地图", "baidumap://map/direction?destination=name:${Uri.encode(name)}|latlng:${it.lat},${it.lng}&coord_type=gcj02&mode=driving&src=$packageName")
}

fun Activity.openAmap(point: TypedLatLng, name: String) = point.toGcj02().let {
    openMapApp("高德地图", "amapuri://route/plan/?sourceApplication=$packageName&dlat=${it.lat}&dlon=${it.lng}&dname=${Uri.encode(name)}&dev=0&t=0")
}

fun Activity.openTencentMap(point: TypedLatLng, name: String) = point.toGcj02().let {
    openMapApp("腾讯地图", "qqmap://map/routeplan?type=drive&to=${Uri.encode(name)}&tocoord=${it.lat},${it.lng}&referer=$packageName")
}

private fun Activity.openMapApp(app: String, uri: String) {
    try {
        startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(uri)))
    } catch (e: ActivityNotFoundException) {
        ToastUtils.showShort("未安装$app")
    }
}
