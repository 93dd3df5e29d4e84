/*
 * Runs a compass screen that pairs a Baidu map with live sensor readouts. Accelerometer and
 * magnetometer samples are smoothed into running averages and turned into an azimuth for
 * compassView. The raw magnetometer sample also fills the field-strength and component texts, and
 * pressure events are only used as a gate on redundant updates. The map opens on a fixed
 * coordinate. The location button starts a LocationClient whose valid fixes recentre the map.
 * Zooming past 17 without VIP access snaps back to zoom 14. The map view's lifecycle calls are
 * forwarded from each activity callback, and sensors and the location client are started in
 * onResume and stopped in onPause.
 */
package com.pelriza.mapvr_ui674.ui.instrument.luopan

import android.graphics.Color
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle

import androidx.core.content.ContextCompat
import androidx.core.view.isVisible

import com.baidu.lbsapi.BMapManager
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.MapStatus
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ktx.immersionBar
import com.pelriza.mapvr_ui674.databinding.ActivityLuopanBinding
import com.pelriza.mapvr_ui674.ui.dialog.showVipDialog
import com.pelriza.mapvr_ui674.vip.isFeatureVip
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import dagger.hilt.android.AndroidEntryPoint
import kotlin.math.absoluteValue
import kotlin.math.sqrt
import unnamed.AppState
import unnamed.ConfigUtils
import unnamed.NumberFormatUtils
import unnamed.PreferenceStore
import unnamed.onClick
import com.blankj.utilcode.util.LogUtils

@AndroidEntryPoint
class LuopanActivity : Hilt_LuopanActivity<ActivityLuopanBinding>() {
    private var sensorManager: SensorManager? = null

    /**
     * Last accepted pressure reading; 0 means no reading has been accepted yet.
     */
    private var lastPressure = 0f

    private var locationClient: LocationClient? = null // 定位客户端

    private var mapManager: BMapManager? = null

    /**
     * Compass heading in degrees, kept in the range [0, 360).
     */
    private var azimuth = 0f
    private val accelerometerValues = FloatArray(3)

    private val magnetometerValues = FloatArray(3)
    private val rotationMatrix = FloatArray(9)
    private val inclinationMatrix = FloatArray(9)

    // 定义地图对象 百度地图操作类
    private val baiduMap: BaiduMap by lazy {
        binding.mapView.map
    }

    /**
     * 传感器监听器
     */
    private val sensorListener: SensorEventListener = object : SensorEventListener {
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {}


        override fun onSensorChanged(event: SensorEvent) {
            if (event.sensor.type == Sensor.TYPE_PRESSURE) {
                val pressure = event.values[0] // 气压
                // A pressure event is accepted on the first reading, or when the
                // NumberFormatUtils.round result for the difference differs from defaultValue (0).
                // Otherwise the whole event is dropped before the compass is recomputed.
                if (lastPressure == 0f || NumberFormatUtils.round((lastPressure.minus(pressure)).toDouble(), 2).absoluteValue != defaultValue.toDouble()) {
                    lastPressure = pressure
                }else{
                    return
                }
            }

            when (event.sensor.type) {
                Sensor.TYPE_ACCELEROMETER -> {
                    // Exponential low-pass filter that keeps 97% of the old value and takes 3% of
                    // the new one; since the arrays start at zero, a steady 9.8 reading reaches
                    // about 95% of its value only after about 100 events.
                    accelerometerValues[0] =accelerometerValues[0]*0.97f + event.values[0]* (1 - 0.97f)
                    accelerometerValues[1] =accelerometerValues[1]*0.97f + event.values[1]*(1 - 0.97f)
                    accelerometerValues[2] =accelerometerValues[2]*0.97f + event.values[2]*(1 - 0.97f)
                }

                Sensor.TYPE_MAGNETIC_FIELD -> {
                    // save the magnetometer data
                    magnetometerValues[0] =magnetometerValues[0]*0.97f + event.values[0]*(1 - 0.97f)
                    magnetometerValues[1] =magnetometerValues[1]*0.97f+ event.values[1]*(1 - 0.97f)
                    magnetometerValues[2] =magnetometerValues[2]*0.97f + event.values[2]*(1 - 0.97f)

                    // Magnitude of the raw, unfiltered field vector; for example, components (30,
                    // 40, 0) give 50 uT.
                    val magneticField = sqrt(
                        (event.values[0] * event.values[0]
                                + event.values[1] * event.values[1]
                                + event.values[2] * event.values[2]).toDouble()
                    )

                    binding.tvMagneticField.text = "磁场强度: " + NumberFormatUtils.round(magneticField, 1) + "uT"
                    binding.tvMagneticAngle.text = "磁场偏角: " + Math.round(event.values[1]).toDouble() +
                          "uT    磁倾偏角：" + Math.round(event.values[2]).toDouble() + "uT"
                }
            }

            // getRotationMatrix returns false when it cannot compute a rotation, and the compass
            // then keeps its previous degree. Pressure events that pass the gate also reach this
            // step and recompute from the stored averages.
            if (SensorManager.getRotationMatrix(
                    rotationMatrix,
                    inclinationMatrix,
                    accelerometerValues,
                    magnetometerValues
                )
            ) {
                val orientationValues = FloatArray(3)
                SensorManager.getOrientation(rotationMatrix, orientationValues)

                // getOrientation gives the azimuth in radians from -π to π; adding 360 and taking
                // the remainder maps, for example, -90° to 270°.
                azimuth = Math.toDegrees(orientationValues[0].toDouble()).toFloat()
                azimuth = (azimuth + 360f) % 360

                binding.compassView.setDegree(azimuth)
            }
        }

    };


    private val locationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(bdLocation: BDLocation) {
            // A fix is accepted only if neither coordinate is 0 or Double.MIN_VALUE. The outcome
            // is saved as the location_permission preference. Zoom 14 is applied only on the first
            // accepted fix, so later fixes keep the user's zoom. The client is stopped after each
            // accepted fix, and onResume restarts it if it is stopped.
            if (bdLocation.latitude != 0.0 && bdLocation.longitude != 0.0 && bdLocation.latitude != Double.MIN_VALUE && bdLocation.longitude != Double.MIN_VALUE) {
                PreferenceStore.getInstance().putBoolean("location_permission", true)
                val builder = MapStatus.Builder()
                builder.target(
                    LatLng(
                        bdLocation.latitude, bdLocation.longitude
                    )
                )
                if (firstFix) {
                    builder.zoom(14F)
                    firstFix = false
                }
                baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
                locationClient!!.stop()
            } else {
                PreferenceStore.getInstance().putBoolean("location_permission", false)
            }

        }
    }


    /**
     * After a gesture ends at a zoom above 17, and only when AppState reports VIP checking enabled
     * and isFeatureVip is false, the map animates back to zoom 14 and the purchase dialog opens.
     */
    var listent: BaiduMap.OnMapStatusChangeListener = object : BaiduMap.OnMapStatusChangeListener {
        override fun onMapStatusChangeStart(arg0: MapStatus) {

        }

        override fun onMapStatusChangeStart(mapStatus: MapStatus, reason: Int) {

        }

        override fun onMapStatusChangeFinish(map: MapStatus) {
            LogUtils.e("map.zoom = " + map.zoom)
            if (map.zoom > 17) {
                try {
                    if (AppState.isVipCheckEnabled() && !isFeatureVip()) {
                        baiduMap.animateMapStatus(MapStatusUpdateFactory.zoomTo(14f))
                        showVipDialog("想要继续放大请购买会员") {}
                    }
                } catch (e: NumberFormatException) {
                }

            }
        }

        override fun onMapStatusChange(map: MapStatus) {

        }

    }

    /**
     * True until the first accepted location fix; it is read only inside locationListener's
     * callback, which runs after construction.
     */
    private var firstFix: Boolean = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        binding.imgBack.onClick {
            finish()
        }

        if (mapManager == null) {
            mapManager = BMapManager(context.applicationContext)
        }

        // A failed BMapManager init only shows a toast, and the rest of setup continues.
        if (!mapManager!!.init { }) {
            ToastUtils.showShort("BMapManager  初始化错误!")
        }
        // The map view's lifecycle is forwarded from here, onResume, onPause, onDestroy and
        // onSaveInstanceState.
        binding.mapView.onCreate(context, savedInstanceState)
        sensorManager =
            ContextCompat.getSystemService(context, SensorManager::class.java)
        binding.mapView.showZoomControls(false)
        val baseUiSettings = baiduMap.uiSettings
        baseUiSettings.isCompassEnabled = true
        baseUiSettings.isRotateGesturesEnabled = false
        // Once the map loads, it animates to a fixed coordinate at zoom 12, before any location
        // fix exists.
        baiduMap.setOnMapLoadedCallback {
            val builder = MapStatus.Builder()
            builder.target(LatLng(39.9667, 116.4)).zoom(12F)
            baiduMap.animateMapStatus(MapStatusUpdateFactory.newMapStatus(builder.build()))
        }
        baiduMap.setOnMapStatusChangeListener(listent)

        baiduMap.mapType = BaiduMap.MAP_TYPE_NORMAL

        binding.tvMapNo.text = ConfigUtils.getMapNoText()
        binding.tvMapNo.isVisible = ConfigUtils.shouldShowMapNo()

        // startLocation runs only from the callback passed to ensureGpsAndLocationPermission.
        binding.btnMyLocation.onClick {
            this@LuopanActivity.ensureGpsAndLocationPermission {
                startLocation()
            }
        }
    }

    override fun onDestroy() {
        binding.mapView.onDestroy()
        super.onDestroy()
        // Detaches locationListener from the client; if startLocation never ran, locationClient is
        // null and nothing happens.
        locationClient?.unRegisterLocationListener(locationListener)
    }

    override fun onPause() {
        binding.mapView.onPause()
        super.onPause()
        // Stops all three sensors and the location client, reversing what onResume started.
        sensorManager?.unregisterListener(sensorListener)
        if (locationClient != null && locationClient!!.isStarted) {
            locationClient!!.stop()
        }
        baiduMap.isMyLocationEnabled = false
    }

    override fun onResume() {
        super.onResume()
        binding.mapView.onResume()

        immersionBar {
            statusBarColorInt(Color.WHITE)
            statusBarDarkFont(true)
        }

        // The accelerometer and magnetometer use the faster game rate to feed the compass filter,
        // while the pressure gate only needs the normal rate.
        if (sensorManager != null) {
            sensorManager?.also { manager ->
                val accelerometer = manager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER)
                manager.registerListener(
                    sensorListener, accelerometer, SensorManager.SENSOR_DELAY_GAME
                )

                val magnetometer = manager.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD)
                manager.registerListener(
                    sensorListener, magnetometer, SensorManager.SENSOR_DELAY_GAME
                )

                val pressureSensor = manager.getDefaultSensor(Sensor.TYPE_PRESSURE)
                manager.registerListener(
                    sensorListener, pressureSensor, SensorManager.SENSOR_DELAY_NORMAL
                )
            }
        }

        // Before the location button is first used, locationClient is null and no location request
        // starts here.
        if (locationClient != null && !locationClient!!.isStarted) {
            locationClient!!.start()
        }

        baiduMap.isMyLocationEnabled = true
    }

    /**
     * Any existing client is stopped and a new one is created. Options are set before start, and
     * fixes then arrive in locationListener.
     */
    private fun startLocation(){
        if(locationClient != null){
            locationClient!!.stop()
        }
        try {
            locationClient = LocationClient(context.applicationContext)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        val locationClientOption = LocationClientOption()
        locationClientOption.locationMode = LocationClientOption.LocationMode.Hight_Accuracy // 设置定位模式：高精度
        locationClientOption.setCoorType("bd09ll"); // 设置返回经纬度坐标类型：百度经纬度坐标
        locationClientOption.isOpenGps = true // 打开GPS
        // Requests a location every 10000 ms, but locationListener stops the client after each
        // accepted fix.
        locationClientOption.setScanSpan(10000) // 设置发起定位请求的间隔
        locationClientOption.setIsNeedAltitude(true)
        locationClientOption.setIsNeedAddress(true)  // 设置需要地址信息
        locationClientOption.setIsNeedLocationDescribe(true);
        locationClientOption.setLocationNotify(true)
        locationClientOption.isNeedDeviceDirect = true
        locationClient!!.registerLocationListener(locationListener)
        locationClient!!.locOption = locationClientOption
        locationClient!!.start()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        binding.mapView.onSaveInstanceState(outState)
    }

    companion object {
        /**
         * The difference value that counts as "no change" in the pressure gate.
         */
        const val defaultValue = 0
    }

}
