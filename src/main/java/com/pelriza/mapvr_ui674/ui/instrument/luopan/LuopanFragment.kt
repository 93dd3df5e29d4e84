/*
 * Shows a compass dial driven by the phone's accelerometer and magnetic sensors next to a 3D map
 * loaded in a WebView. onViewCreated builds the URL cache and location service, wires the buttons,
 * then suspends until the map instance is ready and loads its URL through AgentWeb, with
 * map3DBridge as the page's JS interface and webCallback as its way back into the WebView.
 * onResume registers the sensors and starts continuous location updates that fly the map to each
 * valid fix once the map has loaded; onPause unregisters the sensors. SensorListener smooths
 * readings into shared arrays, derives the azimuth and updates the compass and field-strength
 * text, while onMaxZoom prompts non-VIP users with a purchase dialog.
 */
package com.pelriza.mapvr_ui674.ui.instrument.luopan

import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorEventListener
import android.hardware.SensorManager
import android.os.Bundle
import android.os.Looper
import android.text.TextUtils
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebResourceRequest
import android.webkit.WebResourceResponse
import android.webkit.WebView
import androidx.core.content.ContextCompat
import androidx.lifecycle.lifecycleScope
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.WebViewClient
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pelriza.mapvr_ui674.databinding.FragmentLuopanBinding
import com.renlara.swdtgqdt.R
import com.pelriza.mapvr_ui674.ui.dialog.showBuyVipDialog
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.location.LocationService
import com.solneto.xbqpanorama.UrlCacheUtil
import com.solneto.xbqpanorama.requestLocationPermissionForFragment
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlin.math.abs
import kotlin.math.sqrt
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.LocationHolder
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.PoiLocationListener
import unnamed.PreferenceStore
import unnamed.WebCallback
import unnamed.blockingCall
import unnamed.onClick
import unnamed.AppState
import unnamed.ConfigUtils
import unnamed.initUrlCache
import unnamed.requestLocation
import unnamed.NumberFormatUtils
import unnamed.StatusBarUtils
import unnamed.viewBinding
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Hilt-generated base class; binding is read from sensor and location callbacks, so those must
 * only run while the view exists, which the onResume/onPause pairing of sensor registration
 * provides.
 */
class LuopanFragment : Hilt_LuopanFragment(R.layout.fragment_luopan) {
    private val binding by viewBinding(FragmentLuopanBinding::bind)

    /**
     * Serves both as the JavaScript interface named "xbqsdk" and as the target of every flyTo and
     * resetZoom call in this fragment.
     */
    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    /**
     * Stays null until the map-loading coroutine in onViewCreated finishes; evalJs answers with an
     * empty string and runJs does nothing while it is null.
     */
    private var agentWeb: AgentWeb? = null

    private var locationService: LocationService? = null

    /**
     * Read on the WebView's request thread in shouldInterceptRequest; while null, every request
     * falls through to default loading.
     */
    private var urlCacheUtil: UrlCacheUtil? = null

    /**
     * Runs after onViewCreated, so sensorManager and locationService are already set when the
     * sensors and location updates are started here.
     */
    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            barParams.statusBarColor = resources.getColor(R.color.white)
            // The status bar is made transparent, so the root is padded by its height to keep
            // content from drawing underneath it.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }

        // Accelerometer and magnetic field use the game rate so the dial turns smoothly; pressure
        // only needs the normal rate.
        sensorManager?.let {
            it.registerListener(
                sensorListener,
                it.getDefaultSensor(Sensor.TYPE_ACCELEROMETER),
                SensorManager.SENSOR_DELAY_GAME
            )
            it.registerListener(
                sensorListener,
                it.getDefaultSensor(Sensor.TYPE_MAGNETIC_FIELD),
                SensorManager.SENSOR_DELAY_GAME
            )
            it.registerListener(
                sensorListener,
                it.getDefaultSensor(Sensor.TYPE_PRESSURE),
                SensorManager.SENSOR_DELAY_NORMAL
            )
        }
        // 持续更新位置，地图加载完成后定位至当前位置
        locationService?.apply {
            // The view lifecycle scope ties location callbacks to the view, so they stop when the
            // view is destroyed.
            val scope = viewLifecycleOwner.lifecycleScope
            // Suspends until the map reports loaded, so a fix that arrives early is applied
            // afterwards; invalid fixes are neither stored nor flown to.
            val onLocation: suspend (PoiBean) -> Unit = {
                map3DBridge.waitForMapLoaded()
                Log.d("dev-luopan", "requestLocationUpdates: ${it.toTypedLatLng()}")
                if (it.isValid()) {
                    LocationHolder.currentMyPoi = it
                    map3DBridge.flyTo(it.toTypedLatLng())
                }
            }
            try {
                // onPause does not stop location updates, so each resume stops the running one
                // before registering a fresh listener instead of stacking them.
                if (isUpdating) {
                    Log.d(logTag, "requestLocationUpdates: 停止当前位置更新，启动新的更新")
                    stopLocationUpdates()
                }
                val provider = selectBestProvider()
                // With no provider, no updates start and isUpdating keeps its previous value.
                if (provider == null) {
                    Log.d(logTag, "requestLocationUpdates: 没有位置提供者")
                } else {
                    Log.d(logTag, "requestLocationUpdates: 使用提供者: $provider")
                    val listener = PoiLocationListener(this, scope, onLocation)
                    locationListener = listener
                    // At most one update every 3000 ms and only after 1 m of movement, delivered
                    // on the main looper.
                    locationManager.requestLocationUpdates(
                        provider,
                        3000L,
                        1.0f,
                        listener,
                        Looper.getMainLooper()
                    )
                    Log.d(logTag, "requestLocationUpdates: 开始持续位置更新")
                    isUpdating = true
                }
            } catch (e: SecurityException) {
                // Thrown when location permission is missing; isUpdating is cleared so the next
                // resume starts from a clean state.
                Log.e(logTag, "没有位置权限", e)
                isUpdating = false
            } catch (e: Exception) {
                Log.e(logTag, "请求位置更新失败", e)
                isUpdating = false
            }
        }
    }

    companion object {
        /**
         * Low-pass weight: each new reading contributes 3%, e.g. from 0 a reading of 9.8 moves the
         * filtered value to 0.294, so values settle only after many events.
         */
        private const val ALPHA = 0.97f
    }

    /**
     * Last accepted pressure; 0 means none yet, which makes the first reading always accepted.
     */
    private var pressure = 0.0f

    private var sensorManager: SensorManager? = null

    /*
     * 存储加速度和地磁传感器数据
     */
    private val accelerometerValues = FloatArray(3)
    private val magneticValues = FloatArray(3)
    /**
     * Heading in degrees, kept in the range 0 to below 360.
     */
    private var azimuth: Float = 0F

    /*
     * 根据加速度和地磁数据计算得到的旋转矩阵
     */
    private val rotationMatrix = FloatArray(9)
    /**
     * Filled by getRotationMatrix alongside rotationMatrix.
     */
    private val inclinationMatrix = FloatArray(9)


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A new cache is built for each view, bound to the view lifecycle scope, and passed to
        // initUrlCache before it is stored in the field.
        val util = UrlCacheUtil(requireContext(), viewLifecycleOwner.lifecycleScope)
        initUrlCache(util)
        urlCacheUtil = util
        val service = LocationService(requireContext())
        // Observes the fragment lifecycle, not the view lifecycle.
        lifecycle.addObserver(service)
        locationService = service

        binding.tvMapNo.visibility = if (ConfigUtils.shouldShowMapNo()) View.VISIBLE else View.GONE
        binding.tvMapNo.text = ConfigUtils.getMapNoText()

        binding.btnMyLocation.onClick {
            requestLocationPermissionForFragment(
                "定位权限： 获取当前位置,将地图定位至当前位置"
            ) {
                //检查定位信息
                launchInLifecycle(this@LuopanFragment) {
                    // When the stored provider setting equals its default value, the shared
                    // requestLocation path is used and the map flies to whatever LocationHolder
                    // holds once it completes; any other setting makes a one-shot request through
                    // LocationService.
                    if (AppState.getString(
                            "mapvr_location_provider",
                            "baidu"
                        ) == "baidu"
                    ) {
                        requestLocation(requireContext())
                        val position = LocationHolder.currentMyPoi
                        map3DBridge.flyTo(position.toTypedLatLng())
                        return@launchInLifecycle
                    }
                    locationService?.getCurrentLocation(this) {
                        LocationHolder.currentMyPoi = it
                        map3DBridge.flyTo(it.toTypedLatLng())
                    }
                }
            }
        }

        binding.imgBack.setOnClickListener() {
            activity?.finish()
        }

        launchInLifecycle(this) {
            // Suspends until the map instance can supply its URL; webCallback is set before the
            // WebView exists so the bridge can call into it as soon as the page runs.
            XbqMap3DInstance.waitReady()
            val url = XbqMap3DInstance.getMapUrl()
            // Remote WebView debugging is enabled only in debug builds of the app.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            map3DBridge.setWebCallback(webCallback)
            agentWeb = AgentWeb.with(this@LuopanFragment)
                .setAgentWebParent(
                    binding.webviewLayout,
                    ViewGroup.LayoutParams(
                        ViewGroup.LayoutParams.MATCH_PARENT,
                        ViewGroup.LayoutParams.MATCH_PARENT
                    )
                )
                .useDefaultIndicator()
                .setWebViewClient(object : WebViewClient() {
                    override fun shouldInterceptRequest(
                        view: WebView,
                        request: WebResourceRequest
                    ): WebResourceResponse? {
                        // Blocks the WebView's request thread until the cache answers; a null
                        // answer, or a null cache, falls back to normal loading.
                        return blockingCall {
                            urlCacheUtil?.getResponse(request.url.toString())
                        }
                            ?: super.shouldInterceptRequest(view, request)
                    }

                    override fun shouldOverrideUrlLoading(
                        view: WebView,
                        request: WebResourceRequest
                    ): Boolean {
                        try {
                            val requestUrl = request.url.toString()
                            LogUtils.d(requestUrl)
                            // Matching URLs are always consumed, so the WebView never navigates to
                            // them; only while the stored isFirstLoad flag is still true is the
                            // map URL reloaded, and the flag is then cleared.
                            if (!TextUtils.isEmpty(requestUrl) && requestUrl.contains("baidumap")) {
                                if (PreferenceStore.getInstance().getBoolean("isFirstLoad", true)) {
                                    agentWeb?.urlLoader?.loadUrl(url)
                                    PreferenceStore.getInstance().putBoolean("isFirstLoad", false)
                                }
                                return true
                            }
                        } catch (e: Exception) {
                            // Any failure is logged and the URL gets default handling.
                            LogUtils.e(e)
                        }
                        return super.shouldOverrideUrlLoading(view, request)
                    }
                })
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface(
                    "xbqsdk",
                    map3DBridge
                )
                .createAgentWeb()
                .ready()
                .go(url)
        }

        // Obtained last in onViewCreated; onResume, which runs later, registers listeners with it.
        sensorManager = ContextCompat.getSystemService(requireContext(), SensorManager::class.java)
    }

    /**
     * The bridge's channel into the page.
     */
    private val webCallback = object : WebCallback {
        // Suspends until the page returns the script's result; resumes with an empty string if
        // AgentWeb is not built yet or the result is null.
        override suspend fun evalJs(script: String): String {
            return suspendCancellableCoroutine { continuation ->
                if (agentWeb == null) {
                    continuation.resume("")
                    return@suspendCancellableCoroutine
                }
                agentWeb?.jsAccessEntrace?.callJs(script, ValueCallbackAdapter(continuation))

            }
        }

        override fun runJs(script: String) {
            // Fire-and-forget: no result is returned to the caller.
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        override fun onMapLoaded() {
        }

        override fun onPoiSelected(id: String) {
        }

        override fun onMapReady() {
        }

        override fun onMethodCall(method: String, data: String) {
        }

        override fun onImageSaved(id: String, imgType: String, imgBase64Data: String) {
        }

        override fun onMaxZoom() {
            // 地图缩放到最大的时候调用
            if (isResumed && isVisible) {
                if (isVip()) return
                launchInLifecycle(this@LuopanFragment) {
                    // Zoom is reset before the dialog, so the limit holds whatever the user
                    // chooses.
                    map3DBridge.resetZoom()
                    // The dialog field prevents a second dialog while one is open; both callbacks
                    // clear it so a later max zoom can show it again.
                    if (dialog == null) {
                        dialog = showBuyVipDialog({
                            dialog = null
                            // The first callback also runs ensureVipHint under the key
                            // "luopan_pape_zoom".
                            this@LuopanFragment.ensureVipHint("luopan_pape_zoom") {}
                        }, {
                            dialog = null
                        })
                    }
                }
            }
        }

        fun onEntityClick(entityId: String) {
        }

        override fun onCameraChanged(lat: Double, lng: Double) {
        }
    }

    private var dialog: CustomDialog? = null

    /**
     * Resumes the coroutine suspended in evalJs with the script result, turning null into an empty
     * string.
     */
    private class ValueCallbackAdapter(
        private val continuation: CancellableContinuation<String>
    ) : ValueCallback<String> {
        override fun onReceiveValue(value: String?) {
            continuation.resume(value ?: "")
        }
    }

    private inner class SensorListener : SensorEventListener {
        /*
         * 当传感器精度改变时回调该方法，一般无需处理
         */
        override fun onAccuracyChanged(sensor: Sensor, accuracy: Int) {

        }

        /*
         * 当传感器的值起变化时回调该方法，在这里面获取传感器返回的数据并进行业务逻辑处理
         */
        override fun onSensorChanged(event: SensorEvent) {
            // Every event, pressure included, falls through to the heading recalculation unless
            // rejected here.
            if (event.sensor.type == Sensor.TYPE_PRESSURE) {
                val newPressure = event.values[0]
                // 气压保留两位小数后没有变化就忽略本次数据
                if (pressure != 0F && abs(NumberFormatUtils.round((pressure - newPressure).toDouble(), 2)) == 0.0) {
                    return
                }
                pressure = newPressure
            }
            if (event.sensor.type == Sensor.TYPE_ACCELEROMETER) {
                // 低通滤波，平滑传感器数据
                accelerometerValues[0] = ALPHA * accelerometerValues[0] + (1 - ALPHA) * event.values[0]
                accelerometerValues[1] = ALPHA * accelerometerValues[1] + (1 - ALPHA) * event.values[1]
                accelerometerValues[2] = ALPHA * accelerometerValues[2] + (1 - ALPHA) * event.values[2]
            }
            if (event.sensor.type == Sensor.TYPE_MAGNETIC_FIELD) {
                magneticValues[0] = ALPHA * magneticValues[0] + (1 - ALPHA) * event.values[0]
                magneticValues[1] = ALPHA * magneticValues[1] + (1 - ALPHA) * event.values[1]
                magneticValues[2] = ALPHA * magneticValues[2] + (1 - ALPHA) * event.values[2]
                // Strength uses the raw, unsmoothed vector, e.g. components 30, 0 and 40 give
                // sqrt(2500) = 50.0uT.
                binding.tvContextUt.text =
                    "磁场强度: ${
                        NumberFormatUtils.round(sqrt((event.values[0] * event.values[0] + event.values[1] * event.values[1] + event.values[2] * event.values[2]).toDouble()), 1)
                    }uT"
                // Shows the raw y and z components rounded to whole numbers.
                binding.tvContextUt2.text =
                    "磁场偏角: ${Math.round(event.values[1]).toDouble()}uT    磁倾偏角：${
                        Math.round(event.values[2]).toDouble()
                    }uT"
            }

            /*
             * 要得到传感器的角度值，需要将加速度和地磁传感器的两个数组传递给SensorManager.getRotationMatrix方法，
             * 该方法会将结果存储到rotationMatrix数组（旋转矩阵）中
             */
            if (SensorManager.getRotationMatrix(rotationMatrix, inclinationMatrix, accelerometerValues, magneticValues)) {
                // getOrientation writes radians here; index 0 is azimuth, converted below.
                val orientationAngles = FloatArray(3)
                // Reached only when getRotationMatrix succeeds; at start both filtered arrays are
                // zero and build up at 3% per event, so the dial may stay still for the first
                // events.
                SensorManager.getOrientation(rotationMatrix, orientationAngles)

                //将弧度转化为角度
                azimuth = Math.toDegrees(orientationAngles[0].toDouble()).toFloat()
                azimuth += 0f // 在此输入您的角度
                // The converted angle lies between -180 and 180, so adding 360 and taking the
                // remainder maps it into 0 to 360, e.g. -90 becomes 270 and 90 stays 90.
                azimuth = (azimuth + 360) % 360

                binding.compassView.setDegree(azimuth)
                //获取当前的角度
                binding.compassView.degree
            }
        }


    }

    /**
     * One listener instance is registered for all three sensors, so a single unregister call in
     * onPause removes them all.
     */
    private val sensorListener = SensorListener()

    /**
     * Only the sensors are released here; location updates keep running until the next onResume
     * replaces them.
     */
    override fun onPause() {
        //解除绑定
        sensorManager?.apply {
            unregisterListener(sensorListener)
        }
        super.onPause()
    }
}
