/*
 * Turns the map app name picked in the chooser into a launch of that app. It passes the activity's
 * POI as typed coordinates together with its name.
 */
package com.pelriza.mapvr_ui674.map3d

import unnamed.openAmap
import unnamed.openBaiduMap
import unnamed.openTencentMap
import unnamed.toTypedLatLng

/**
 * 选择地图应用的监听器：
 * 根据用户选择的地图应用，打开相应的地图应用。
 *
 * @param activity 调用该监听器的Activity，用于启动地图应用。
 */
class MapChooserListener(
    private val activity: Search3dResultActivity
) : Function1<String, Unit> {

    /**
     * 调用时触发的操作，根据选择的地图名称启动相应的地图应用。
     *
     * @param mapName 用户选择的地图名称。
     */
    override fun invoke(mapName: String) {
        // Names are matched exactly. Any other string matches no branch, so nothing is opened.
        when (mapName) {
            "百度地图" -> {
                // 使用百度地图打开
                activity.openBaiduMap(toTypedLatLng(activity.poi), activity.poi.name)
            }

            "高德地图" -> {
                // 使用高德地图打开
                activity.openAmap(toTypedLatLng(activity.poi), activity.poi.name)
            }

            "腾讯地图" -> {
                // 使用腾讯地图打开
                activity.openTencentMap(toTypedLatLng(activity.poi), activity.poi.name)
            }
        }
    }

}
