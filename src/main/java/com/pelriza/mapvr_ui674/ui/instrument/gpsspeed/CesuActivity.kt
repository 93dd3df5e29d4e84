/*
 * Shows a live speed readout from the Baidu location SDK. Each fix updates latitude, longitude and
 * altitude; after three warm-up fixes it also updates current speed, the summed distance between
 * successive fixes and the top speed. The client is built in onCreate, started in onResume through
 * startLocation and stopped in onPause, so fixes arrive only while the screen is in the
 * foreground, which is also when it is kept on. The permission and GPS prompts are rechecked on
 * every resume.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsspeed

import android.content.Intent
import android.os.Bundle
import android.provider.Settings
import android.view.View
import android.view.WindowManager
import com.renlara.swdtgqdt.R
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.DistanceUtil
import com.gyf.immersionbar.ImmersionBar
import com.hjq.permissions.OnPermissionCallback
import com.hjq.permissions.Permission
import com.hjq.permissions.XXPermissions
import com.kongzue.dialogx.dialogs.MessageDialog
import com.pelriza.mapvr_ui674.databinding.ActivityCesuBinding
import com.solneto.xbqpanorama.hasLocationPermission
import com.solneto.xbqpanorama.isGpsEnabled
import com.solneto.xbqpanorama.requestLocationPermission
import java.text.DecimalFormat
import java.text.NumberFormat
import unnamed.NumberFormatUtils
import unnamed.PreferenceStore
import unnamed.onClick

class CesuActivity : Hilt_CesuActivity<ActivityCesuBinding>() {
    private var locationClient: LocationClient? = null
    private var locationOption: LocationClientOption? = null
    /**
     * maxSpeed, totalDistance, lastLatLng and warmupCount last for the whole activity and are
     * never reset on pause or resume. After resuming there is no new warm-up, and the leg from the
     * last fix before the pause to the first one after it is added to the distance.
     */
    private var maxSpeed = 0.0
    private var totalDistance = 0.0
    private var lastLatLng: LatLng? = null
    private var warmupCount = 0
    private val locationListener = LocationListener()

    /**
     * Back is intercepted without calling super: only the dialog's exit button finishes the
     * activity, and cancel leaves measurement running.
     */
    override fun onBackPressed() {
        MessageDialog.show("提示", "正在测速，是否要退出？", "退出", "取消")
            .setOkButton { dialog, _ ->
                finish()
                false
            }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 沉浸式状态栏
        ImmersionBar.with(this).apply {
            statusBarColor(R.color.color_dark)
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }

        if (locationClient == null) {
            try {
                locationClient = LocationClient(context)
                //初始化LocationClientOption类
                val option = LocationClientOption()
                //设置定位模式
                option.setLocationMode(LocationClientOption.LocationMode.Hight_Accuracy)
                //设置发起定位请求的间隔时间,ms
                option.setScanSpan(1000)
                //设置网络定位时候需要设备的方向，例如姿态角
                option.setNeedDeviceDirect(true)
                option.setOpenGps(true)
                // 设置定位是否需要返回海拔高度信息
                option.setIsNeedAltitude(true)
                //打开北斗开关
                option.setIsEnableBeidouMode(true)
                locationOption = option
                //动态注册定位监听者
                locationClient!!.registerLocationListener(locationListener)
                //设置locationClientOption
                locationClient!!.setLocOption(locationOption)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

        // 点击事件
        binding.imgBack.onClick { finish() }

        PreferenceStore.getInstance().prefs.getLong("OPEN_APP_TIME", System.currentTimeMillis())

        // 定位权限
        binding.tvGetPermission.visibility = if (hasLocationPermission()) View.GONE else View.VISIBLE
        binding.tvOpenGps.visibility = if (isGpsEnabled()) View.GONE else View.VISIBLE
        // After the permission request reports back, the prompt is hidden again only if permission
        // is now held, and startLocation rechecks GPS and permission itself before starting.
        binding.tvGetPermission.onClick {
            requestLocationPermission("授予定位权限后才能正常使用测速功能") {
                binding.tvGetPermission.visibility =
                    if (hasLocationPermission()) View.GONE else View.VISIBLE
                startLocation()
            }
        }
        // This prompt first asks for fine and coarse location, then, if GPS is still off, opens
        // the system location settings; returning runs onResume, which re-evaluates both prompts
        // and starts location.
        binding.tvOpenGps.setOnClickListener {
            XXPermissions.with(this)
                .permission(Permission.ACCESS_FINE_LOCATION)
                .permission(Permission.ACCESS_COARSE_LOCATION)
                .request(object : OnPermissionCallback {
                    override fun onGranted(permissions: MutableList<String>, all: Boolean) {
                        if (!isGpsEnabled()) {
                            binding.tvOpenGps.visibility = View.VISIBLE
                            startActivity(Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS))
                        }
                    }
                })
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null
    }

    override fun onPause() {
        super.onPause()
        // 这个是控制屏幕长亮的方法
        window?.clearFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        locationClient?.stop()
    }

    override fun onResume() {
        super.onResume()

        // 这个是控制屏幕长亮的方法
        window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        binding.tvGetPermission.visibility = if (hasLocationPermission()) View.GONE else View.VISIBLE
        binding.tvOpenGps.visibility = if (isGpsEnabled()) View.GONE else View.VISIBLE

        startLocation()
    }

    /**
     * 启动定位
     */
    private fun startLocation() {
        // Starting needs the client, GPS enabled and location permission; if any is missing, the
        // client stays idle until a later call.
        if (locationClient == null || !isGpsEnabled() || !hasLocationPermission()) {
            return
        }

        if (locationClient!!.isStarted) {
            locationClient!!.stop()
        }

        locationClient!!.start()
    }

    inner class LocationListener : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation) {
            val lat = location.latitude
            val lon = location.longitude
            val altitude = location.altitude
            val speed = location.speed

            val df: NumberFormat = DecimalFormat("#.000000")

            binding.latitudeText.text = "纬度：${df.format(lat)}"
            binding.longitudeText.text = "经度：${df.format(lon)}"
            binding.elevationText.text = "海拔高度：${Math.round(altitude)}米"

            // Position and altitude are shown from the first fix, but the first three fixes stop
            // here, so speed, distance and maximum start with the fourth.
            if (warmupCount < 3) {// 避开前3个预热
                warmupCount += 1
                return
            }

            val currentSpeed = NumberFormatUtils.round(speed.toDouble(), 1)
            binding.currentSpeedText.text = "当前速度：${currentSpeed}米/秒"
            // The gauge gets only the whole part: 7.8 becomes 7 and then 7.0f.
            binding.progressView.setData(currentSpeed.toInt().toFloat())

            val currentLatLng = LatLng(lat, lon)
            // The first counted fix only seeds lastLatLng; each later fix adds the distance
            // between the previous point and the current one.
            if (lastLatLng != null) {
                val distance = DistanceUtil.getDistance(lastLatLng, currentLatLng)
                totalDistance += distance
                binding.distanceText.text = "行进距离：${Math.round(totalDistance)}米"
            }
            lastLatLng = currentLatLng
            // The raw speed, not the rounded one, is compared; since maxSpeed starts at 0, the
            // first positive speed sets it.
            if (speed > maxSpeed) {
                maxSpeed = speed.toDouble()
                binding.maxSpeedText.text =
                    "最高速度：${NumberFormatUtils.round(maxSpeed, 1)}米/秒"
            }
        }
    }
}
