/*
 * Shows a Baidu satellite map on which each map tap adds a point to a distance line or an area
 * shape, picked by measureType, and shows the running result. Taps pass to LineManager or
 * AreaManager, both built lazily over the same bdmap, and then to an update method that reads
 * totals back from them. Toolbar buttons undo the last point in the active mode, clear both
 * managers, zoom, open a layer menu, or locate the user. A listener keeps users without VIP from
 * staying above zoom 17, and lastMarker holds the single location marker.
 */
package com.pelriza.mapvr_ui674.ui.instrument.area

import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.renlara.swdtgqdt.R
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ktx.immersionBar
import com.pelriza.mapvr_ui674.databinding.ActivityDistanceMeasurementBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.onClick
import unnamed.NumberFormatUtils
import unnamed.LocationHolder
import unnamed.StatusBarUtils
import unnamed.requestLocation
import unnamed.toLatLng

@AndroidEntryPoint
class DistanceMeasurementActivity : VBActivity<ActivityDistanceMeasurementBinding>() {

    // 距离测量管理器（惰性初始化）
    private val lineManager by lazy { LineManager(bdmap) }

    // 面积测量管理器
    private val areaManager by lazy { AreaManager(bdmap) }

    // 当前测量类型
    private var measureType: CehuiType = CehuiType.DISTANCE

    private val bdmap by lazy { binding.mapview.map }

    /**
     * Only one location marker exists at a time: showLocationMarker removes this one before it
     * adds a replacement.
     */
    private var lastMarker: Marker? = null

    enum class CehuiType {
        AREA, DISTANCE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // 初始化百度地图
        binding.mapview.onCreate(context, savedInstanceState)

        // 不显示百度地图自带控制项
        binding.mapview.showScaleControl(false)
        binding.mapview.showZoomControls(false)
        val mapView = binding.mapview
        // Only the first ImageView child of the map view is hidden; the loop stops there, so any
        // later ImageView children stay visible.
        for (i in 0 until mapView.childCount) {
            val child = mapView.getChildAt(i)
            if (child is ImageView) {
                child.visibility = View.GONE
                break
            }
        }

        // 初始化百度地图
        bdmap.mapType = BaiduMap.MAP_TYPE_SATELLITE

        bdmap.setOnMapStatusChangeListener(object:
            BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(status: MapStatus?) {
            }

            override fun onMapStatusChangeStart(status: MapStatus?, reason: Int) {
            }

            override fun onMapStatusChange(status: MapStatus?) {
            }

            // Only the finish callback acts, so the check runs once per gesture rather than on
            // every frame.
            override fun onMapStatusChangeFinish(status: MapStatus?) {
                // The check is strictly greater than 17. Zooming to 18 without VIP animates back
                // to 14 and shows the purchase hint. The zoom of exactly 17 used by
                // showLocationMarker stays put.
                if(status != null && status.zoom > 17.0f) {
                    if(!isVip()) {
                        val newLatLngZoom = MapStatusUpdateFactory.zoomTo(14f)
                        bdmap.animateMapStatus(newLatLngZoom)
                        this@DistanceMeasurementActivity.ensureVipHint("DistanceMearsurementActivity","如果需要继续放大地图，请购买会员。"){

                        }
                    }
                }
            }
        })

        // 隐藏百度地图自带 POI（如此类不需要点击的POI）
        bdmap.showMapPoi(false)

        // =========================
        // 地图点击事件
        // =========================
        bdmap.setOnMapClickListener { point ->
            when (measureType) {
                // Each tap extends the line by one point, and the label is rebuilt from the new
                // total.
                CehuiType.DISTANCE -> {
                    lineManager.addPoint(point)
                    updateDistanceResult()
                }

                CehuiType.AREA -> {
                    areaManager.addMarker(point)
                    updateAreaResult()
                }
            }
        }

        // ================= 工具栏交互逻辑 =================

        // 返回按钮
        binding.imgBack.onClick {
            finish()
        }

        // 定位按钮：获取权限后定位，并显示我的位置
        binding.btnLocation.onClick {
            // The location is read only after permission and GPS are ensured and requestLocation
            // has returned inside the lifecycle-bound coroutine. No marker is drawn if the result
            // is not valid.
            ensureGpsAndLocationPermission {
                launchInLifecycle(this@DistanceMeasurementActivity) {
                    requestLocation(this@DistanceMeasurementActivity)
                    val loc = LocationHolder.currentMyPoi
                    if (loc.isValid()) {
                        showLocationMarker(loc.toLatLng())
                    }
                }
            }
        }

        // 放大
        binding.btnZoomIn.onClick {
            bdmap.animateMapStatus(MapStatusUpdateFactory.zoomIn())
        }

        // 缩小
        binding.btnZoomOut.onClick {
            bdmap.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        }

        // The menu gets a fixed area code and mode 1, and both callbacks do nothing, so a choice
        // made in it changes nothing on this screen.
        binding.btnLayers.setOnClickListener { view ->
            Map3dHelper.showCommonMenu(
                anchor = view,
                areaCode = MapConfig.DEFAULT_AREA_CODE,
                mapMode = 1,
                hasShpPolygon = false,
                onAreaCodeChange = {},
                onModeChange = {}
            )
        }

        // Unlike withdraw, this drops only the newest point, and only from the manager of the
        // current mode.
        binding.btnClear.onClick {
            when (measureType) {
                CehuiType.DISTANCE -> {
                    lineManager.removeLastPoint()
                    updateDistanceResult()
                }

                CehuiType.AREA -> {
                    areaManager.removeLastPoint()
                    updateAreaResult()
                }
            }
        }

        // 撤回：清空距离和面积测量
        binding.btnWithdraw.onClick {
            // Both managers are emptied and both results refreshed, whatever mode is active.
            lineManager.clear()
            updateDistanceResult()
            areaManager.clear()
            updateAreaResult()
        }

        // ================= 底部测量工具逻辑 =================

        // 距离测量
        binding.btnDistanceCeliang.onClick {
            // The mode is set before the shared reset, so the when below takes the DISTANCE branch
            // and shows the label.
            measureType = CehuiType.DISTANCE
            // 切换到距离测量时，清除已有的距离和面积测量结果
            lineManager.clear()
            updateDistanceResult()
            areaManager.clear()
            updateAreaResult()

            when (measureType) {
                CehuiType.DISTANCE -> {
                    binding.tvDistance.visibility = View.VISIBLE
                }

                CehuiType.AREA -> {
                    binding.tvDistance.visibility = View.GONE
                }
            }
        }

        // 已有有效位置时，显示我的位置并将地图中心移到该处
        val loc = LocationHolder.currentMyPoi
        // A location already held when the screen opens is shown at once, without asking for
        // permission.
        if (loc.isValid()) {
            showLocationMarker(loc.toLatLng())
        }
    }

    // ------------------- UI回调 -------------------

    private fun updateDistanceResult() {
        val totalDistance = lineManager.getTotalDistance()
        // The raw total is in meters. For example, 2500 becomes 2.5 before both values are rounded
        // for the label.
        val distanceInKm = totalDistance / 1000.0

        // 显示距离（米/千米）
        val distanceKm = NumberFormatUtils.round(distanceInKm, 2)
        val distanceMeter = NumberFormatUtils.round(totalDistance, 1)
        binding.tvDistance.text = "距离：${distanceMeter}米   ${distanceKm}km"
    }

    private fun updateAreaResult() {
        // The area is rounded to one digit first and then scaled. For example, 10000.0 times
        // 0.0015 gives 15.0.
        val areaInMu = NumberFormatUtils.round(areaManager.getArea(), 1) * 0.0015
        val roundedAreaInMu = NumberFormatUtils.round(areaInMu, 2)

        val perimeterRaw = NumberFormatUtils.round(areaManager.getPerimeter(), 2)
        // The perimeter is divided by 1000 after rounding. For example, 1500.0 gives 1.5.
        val perimeterKm = NumberFormatUtils.round((perimeterRaw / 1000), 2)
    }

    /**
     * The map view is torn down before the activity's own destroy, matching onPause and onResume,
     * which pause it before super and resume it after.
     */
    override fun onDestroy() {
        // 生命周期回收（避免内存泄漏）
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        // 暂停地图
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()

        // 恢复地图
        binding.mapview.onResume()
        // 设置状态栏颜色
        immersionBar {
            // The status bar is transparent, so the root layout gets top padding equal to the
            // status bar height, which keeps content from drawing under it.
            transparentStatusBar()
            statusBarDarkFont(true)
            statusBarColorInt(Color.WHITE)
            // 设置布局padding
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The map view writes its state into the same bundle that onCreate passes back to
        // mapview.onCreate when the activity is recreated.
        binding.mapview.onSaveInstanceState(outState)
    }

    private fun showLocationMarker(point: LatLng) {
        // 1. 清除旧标记
        lastMarker?.let {
            bdmap.removeOverLays(listOf(it))
        }
        // 定义标记图标
        val markerIcon = BitmapDescriptorFactory.fromResource(R.drawable.img_my_location)
        // 配置标记选项
        val markerOptions = MarkerOptions()
            .position(point)
            .icon(markerIcon)
        // The overlay is cast to Marker and kept for the next removal. The camera then centers on
        // the point at zoom 17, the highest level the VIP check lets through.
        lastMarker = bdmap.addOverlay(markerOptions) as Marker
        bdmap.animateMapStatus(
            MapStatusUpdateFactory.newLatLngZoom(point, 17f)
        )
    }


}
