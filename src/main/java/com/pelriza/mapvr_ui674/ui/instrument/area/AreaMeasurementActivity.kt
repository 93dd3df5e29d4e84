/*
 * Shows a Baidu map on which the user taps points to measure either a path length or a polygon's
 * area and perimeter. Each tap goes through MeasureClickListener to LineManager or AreaManager,
 * chosen by measureType. calcDistance or calculateArea then reads that manager's totals and writes
 * them into infoText. startCehui switches the mode and clears what was drawn, and undo and reset
 * act on the current mode's manager. The activity forwards its lifecycle calls to the MapView, and
 * for non-members any zoom past 17 is pulled back to 14.
 */
package com.pelriza.mapvr_ui674.ui.instrument.area

import android.os.Bundle
import android.view.View
import android.widget.ImageView
import com.renlara.swdtgqdt.R
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.MapPoi
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.model.LatLng
import com.gyf.immersionbar.ImmersionBar
import com.pelriza.mapvr_ui674.databinding.ActivityAreaMeasurementBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.NumberFormatUtils
import unnamed.LocationHolder
import unnamed.StatusBarUtils
import unnamed.onClick
import unnamed.requestLocation
import unnamed.toLatLng

@AndroidEntryPoint
class AreaMeasurementActivity : Hilt_AreaMeasurementActivity<ActivityAreaMeasurementBinding>() {

    /**
     * Lazy, so the map is read from the bound MapView only on first use. The map getter and both
     * managers share this one instance.
     */
    private val mapLazy = lazy { binding.mapview.map }
    private val map: BaiduMap get() = mapLazy.value

    /**
     * Created on first access. startCehui forces this through clearMeasurement when the activity
     * starts in distance mode or the user switches to it.
     */
    private val lineManagerLazy = lazy { LineManager(map) }

    private val areaManagerLazy = lazy { AreaManager(map) }

    private var locationMarker: Marker? = null

    /**
     * Defaults to AREA until the intent extra is read in onCreate.
     */
    private var measureType: CehuiType? = CehuiType.AREA

    enum class CehuiType {
        AREA, DISTANCE
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            // Pads the root by the status bar height so content sits below the transparent bar.
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }

        val typeStr = intent.getStringExtra("cehuiType")
        // Only the exact strings "DISTANCE" and "AREA" change the mode. A missing or different
        // extra keeps AREA.
        when (typeStr) {
            "DISTANCE" -> measureType = CehuiType.DISTANCE
            "AREA" -> measureType = CehuiType.AREA
        }
        // The MapView must get onCreate before the map is configured or used below.
        binding.mapview.onCreate(context, savedInstanceState)

        binding.mapview.showScaleControl(false)
        binding.mapview.showZoomControls(false)
        // Hides only the first ImageView child of the MapView, then stops looking.
        for (i in 0 until binding.mapview.childCount) {
            val child = binding.mapview.getChildAt(i)
            if (child is ImageView) {
                child.visibility = View.GONE
                break
            }
        }
        map.mapType = BaiduMap.MAP_TYPE_NORMAL

        map.setOnMapStatusChangeListener(object : BaiduMap.OnMapStatusChangeListener {
            override fun onMapStatusChangeStart(mapStatus: MapStatus?) {}
            override fun onMapStatusChange(mapStatus: MapStatus?) {}
            override fun onMapStatusChangeStart(mapStatus: MapStatus?, reason: Int) {}

            override fun onMapStatusChangeFinish(mapStatus: MapStatus?) {
                mapStatus?.let {
                    // zooming in past level 17 is reserved for members
                    if (it.zoom > 17f && !isVip()) {
                        val statusUpdate = MapStatusUpdateFactory.zoomTo(14f)
                        map.animateMapStatus(statusUpdate)

                        ensureVipHint(
                            where = "SearchResultActivity",
                            message = "如果需要继续放大地图，请购买会员。"
                        ) {

                        }
                    }
                }
            }
        })

        // Base-map POI labels are hidden, yet onMapPoiClick still turns POI taps into measurement
        // points.
        map.showMapPoi(false)

        map.setOnMapClickListener(MeasureClickListener(this))

        binding.btnBack.onClick {
            finish()
        }

        binding.btnLocation.onClick {
            // The location request runs in a lifecycle-bound coroutine after the permission check.
            // A marker appears only if the resulting position is valid.
            ensureGpsAndLocationPermission {
                launchInLifecycle {
                    requestLocation(this@AreaMeasurementActivity)
                    val location = LocationHolder.currentMyPoi
                    if (location.isValid()) {
                        val latLng = location.toLatLng()
                        showLocationMarker(latLng)
                    }
                }
            }
        }

        binding.btnZoomIn.onClick {
            map.animateMapStatus(MapStatusUpdateFactory.zoomIn())
        }

        binding.btnZoomOut.onClick {
            map.animateMapStatus(MapStatusUpdateFactory.zoomOut())
        }

        binding.layerButton.setOnClickListener {

        }

        binding.btnUndo.onClick {
            when(measureType){
                CehuiType.DISTANCE ->{
                    lineManagerLazy.value.removeLastPoint()
                    calcDistance()
                }
                CehuiType.AREA -> {
                    areaManagerLazy.value.let{
                        // Area undo removes the last marker from both the list and the map, then
                        // redraws the polygon. With no markers it only recalculates.
                        if(it.markers.isNotEmpty()){
                            val last = it.markers.removeAt(it.markers.lastIndex)
                            last.remove()
                            it.redrawPolygon()
                        }
                    }
                    calculateArea()
                }
                else -> {

                }
            }
        }

        binding.btnReset.onClick {
            clearMeasurement()
        }

        binding.btnDistance.onClick {
            startCehui(CehuiType.DISTANCE)
        }

        binding.btnArea.onClick {
            startCehui(CehuiType.AREA)
        }

        // measureType is non-null here, so startCehui runs at startup, clearing the map and
        // setting the zero readout.
        measureType?.let { startCehui(it) }

        // Shows the cached position at startup without requesting a new fix.
        val location = LocationHolder.currentMyPoi
        if (location.isValid()) {
            showLocationMarker(location.toLatLng())
        }
    }

    /**
     * measureType is read on every tap, so a mode switch applies to the very next point.
     */
    private class MeasureClickListener(private val activity: AreaMeasurementActivity) : BaiduMap.OnMapClickListener {
        override fun onMapClick(latLng: LatLng) {
            when(activity.measureType){

                CehuiType.DISTANCE ->{
                    activity.lineManagerLazy.value.addPoint(latLng)
                    activity.calcDistance()
                }
                CehuiType.AREA ->{
                    activity.areaManagerLazy.value.addMarker(latLng)
                    activity.calculateArea()
                }
                else ->{

                }
            }
        }
        override fun onMapPoiClick(mapPoi: MapPoi?) {
            // A POI tap counts as a map tap at the POI's position. A POI without a position is
            // ignored.
            mapPoi?.position?.let { onMapClick(it) }
        }
    }

    private fun calcDistance(){
        val totalDistance = lineManagerLazy.value.getTotalDistance()
        // Both figures come from the same total. For example, 2500 m passes 2.5 as the kilometre
        // value.
        val distanceKm = NumberFormatUtils.round(totalDistance / 1000, 2)
        val distanceMeter = NumberFormatUtils.round(totalDistance, 1)
        binding.infoText.text = "距离：${distanceMeter}米   ${distanceKm}km"
    }

    private fun calculateArea() {
        val areaManager = areaManagerLazy.value

        val areaM2 = NumberFormatUtils.round(areaManager.getArea(), 1)
        // square meters to mu
        val areaMu = NumberFormatUtils.round(areaM2 * 0.0015, 2)
        // Above 1,000,000 m² the first figure switches to square kilometres. For example,
        // 2,500,000 m² is shown as 2.5.
        val areaText = if (areaM2 > 1000000) {
            "面积：${NumberFormatUtils.round(areaM2 / 1000000, 2)}平方公里   ${areaMu}亩"
        } else {
            "面积：${areaM2}平方米   ${areaMu}亩"
        }

        val perimeter = NumberFormatUtils.round(areaManager.getPerimeter(), 2)
        // The kilometre figure is derived from the already rounded perimeter.
        val perimeterText = "周长：${perimeter}米   ${NumberFormatUtils.round(perimeter / 1000, 2)}公里"

        binding.infoText.text = "$areaText\n$perimeterText"
    }


    private fun startCehui(type: CehuiType) {
        // The mode must be set before clearMeasurement, so the new mode's manager is the one
        // reset. The placeholder text below then replaces the recomputed readout.
        measureType = type
        clearMeasurement()
        when(type){
            CehuiType.DISTANCE ->{
                binding.infoText.text = "距离：0米   0km"
                binding.tabGroup.check(R.id.btnDistance)
            }
            CehuiType.AREA ->{
                binding.infoText.text = "面积：0.0平方米   0.0亩\n周长：0.0米   0.0公里"
                binding.tabGroup.check(R.id.btnArea)
            }
            else ->{

            }
        }
    }

    private fun clearMeasurement() {
        // map.clear removes every overlay, including the location marker. The manager's marker
        // list and shape are also reset, so the next tap starts a new measurement.
        when(measureType){
            CehuiType.DISTANCE ->{
                with(lineManagerLazy.value){
                    map.clear()
                    markers.clear()
                    polyline = null
                }
                calcDistance()
            }
            CehuiType.AREA ->{
                with(areaManagerLazy.value){
                    markers.clear()
                    map.clear()
                    polygon = null
                }
                calculateArea()
            }
            else ->{

            }
        }
    }

    private fun showLocationMarker(latLng: LatLng) {
        // Removes the previous marker first so only one location marker stays on the map.
        locationMarker?.let { map.removeOverLays(listOf(it)) }

        val icon = BitmapDescriptorFactory.fromResource(R.drawable.img_my_location)
        val option = MarkerOptions()
            .position(latLng)
            .icon(icon)

        locationMarker = map.addOverlay(option) as Marker
        // Zoom 17 is the highest level that non-members can keep.
        map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(latLng, 17f))
    }

    override fun onDestroy() {
        // MapView teardown runs before super.onDestroy.
        binding.mapview.onDestroy()
        super.onDestroy()
    }

    override fun onPause() {
        binding.mapview.onPause()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // The MapView resumes after the activity, mirroring onPause where it pauses before super.
        binding.mapview.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // MapView state is stored in the same bundle that onCreate passes back to
        // mapview.onCreate.
        binding.mapview.onSaveInstanceState(outState)
    }
}
