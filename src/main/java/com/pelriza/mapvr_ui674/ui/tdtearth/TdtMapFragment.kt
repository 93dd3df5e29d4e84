/*
 * Hosts a web-based 3D map page in a fragment and wires its toolbar buttons, device location and
 * VIP gates around it. Fixes from the Baidu LocationClient arrive in locationListener, are stored
 * in the shared LocationHolder and, when a fly-to is pending, are converted and sent to the page
 * through tdtEarthInterface. The page loads only after XbqMap3DInstance reports ready, and
 * tdtEarthInterface then calls back into onLocationClick and onMaxZoom. The location client is
 * created in onViewCreated, started and stopped in onResume and onPause, and released in
 * onDestroyView.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import android.content.Intent
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.baidu.location.BDAbstractLocationListener
import com.baidu.location.BDLocation
import com.baidu.location.LocationClient
import com.baidu.location.LocationClientOption
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.NetworkUtils
import com.blankj.utilcode.util.ToastUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelriza.mapvr_ui674.databinding.FragmentTdtMapBinding
import com.pelriza.mapvr_ui674.ui.dialog.showBuyVipDialog
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanActivity
import com.pelriza.mapvr_ui674.ui.instrument.moon.MoonWebActivity
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity
import com.pelriza.mapvr_ui674.ui.map.SearchActivity
import com.pelriza.mapvr_ui674.ui.vr.VrActivity
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.solneto.xbqsdk.util.coroutine.withIO
import com.solneto.xbqsdk.util.coroutine.withMain
import com.yhkj.sddq.tdtearth.TdtEarthInterface
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.solneto.xbqmap3d.XbqMap3DInstance
import kotlinx.coroutines.delay
import unnamed.AppState
import unnamed.ConfigUtils
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.MapWebViewClient
import unnamed.LatLngConverter
import unnamed.LocationHolder
import unnamed.PreferenceStore
import unnamed.RegionUtils
import unnamed.StreetscapeListener
import unnamed.ZoomInListener
import unnamed.ZoomOutListener
import unnamed.onClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.LogUtils

/**
 * Hilt-injected fragment that also acts as the web page's callback target, so taps and zoom limits
 * reported by tdtEarthInterface land in the overrides below.
 */
@AndroidEntryPoint
class TdtMapFragment :
    Hilt_TdtMapFragment<FragmentTdtMapBinding>(),

    TdtEarthInterface.WebCallback {

    @Inject
    lateinit var panoramaUtils: PanoramaUtils
    /**
     * Stays null until the map service is ready and the coroutine in onViewCreated builds the web
     * view.
     */
    var agentWeb: AgentWeb? = null
    @Inject
    lateinit var tdtEarthInterface: TdtEarthInterface
    /**
     * Created once per view in onViewCreated and set back to null in onDestroyView, so a recreated
     * view builds a fresh client.
     */
    var locationClient: LocationClient? = null
    /**
     * Set by the my-location button and cleared by the listener after it flies the map to the next
     * usable fix.
     */
    var flyToPending = false
    /**
     * Holds the open VIP dialog so onMaxZoom never stacks a second one; both dialog callbacks
     * reset it to null.
     */
    var dialog: CustomDialog? = null
    /**
     * Decided by region in onViewCreated; when false, map taps open no panorama.
     */
    var streetscapeAvailable = true


    /**
     * Accepts only GPS, network and offline fix types; any other type and a null location are
     * ignored.
     */
    val locationListener: BDAbstractLocationListener = object : BDAbstractLocationListener() {
        override fun onReceiveLocation(location: BDLocation?) {
            if (location == null) return
            when (location.getLocType()) {
                BDLocation.TypeGpsLocation, BDLocation.TypeNetWorkLocation, BDLocation.TypeOffLineLocation -> {
                    Log.d("TdtMap", "onReceiveLocation: lat:${location.latitude} lng:${location.longitude}")
                    val myPoi = PoiBean().apply {
                        longitude = location.longitude
                        latitude = location.latitude
                        name = "我的位置"
                        city = location.city ?: ""
                        address = location.addrStr ?: ""
                        accuracy = location.radius
                        adCode = location.adCode
                    }
                    // Locks on LocationHolder while writing, and an invalid point never overwrites
                    // the last good one.
                    synchronized(LocationHolder) {
                        if (myPoi.isValid()) {
                            LocationHolder.currentMyPoi = myPoi
                        }
                    }
                    // The client reports bd09ll coordinates (see setCoorType), so they pass
                    // through CoordinateConverter before the page flies to them.
                    if (flyToPending) {
                        val wgs84 = CoordinateConverter.convert(location.latitude, location.longitude)
                        tdtEarthInterface.flyTo(wgs84.lat,wgs84.lng)
                        flyToPending = false
                    }
                }
            }
        }
    }

    /**
     * Called from the page through tdtEarthInterface with the tapped point.
     */
    override fun onLocationClick(lat: Double, lng: Double) {
        launchInLifecycle(this) {
            if (!streetscapeAvailable) return@launchInLifecycle
            val target = LatLngConverter.toTypedLatLng(lat, lng)
            // The panorama callback hands over a block that runs only after the VIP hint lets it
            // through, and it then runs in this fragment's lifecycleScope.
            panoramaUtils.openPanorama(target, null){block->
                this@TdtMapFragment.ensureVipHint("earth_poi_click") {
                    block.invoke(lifecycleScope)
                }
            }
        }
    }

    override fun onMaxZoom() {
        launchInLifecycle(this) {
            // For non-VIP users the zoom is pushed back first, then the purchase dialog appears
            // unless one is already open.
            if (!isVip()) {
                tdtEarthInterface.resetZoom()
                if (dialog == null) {
                    dialog = showBuyVipDialog(
                        {
                            dialog = null
                            this@TdtMapFragment.ensureVipHint("MainZoom") { }
                        },
                        { dialog = null },

                    )

                }

            }
        }
    }


    override fun onDestroyView() {
        // Unregisters the listener so fixes stop reaching a fragment whose view is gone.
        locationClient?.unRegisterLocationListener(locationListener)
        locationClient = null
        super.onDestroyView()
    }
    override fun onPause() {
        // Location updates pause while the fragment is not visible and resume in onResume.
        locationClient?.stop()
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        locationClient?.start()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Setup failures are only logged, leaving locationClient null; every later use is a
        // null-safe call, so location simply stays unavailable.
        if (locationClient == null) {
            try {
                LocationClient.setAgreePrivacy(true)
                locationClient = LocationClient(requireContext().applicationContext)
                val option = LocationClientOption().apply {
                    locationMode = LocationClientOption.LocationMode.Hight_Accuracy
                    // Coordinates come back in bd09ll, which is why every flyTo call converts them
                    // first.
                    setCoorType("bd09ll")
                    isOpenGps = true
                    // 设置扫描间隔
                    scanSpan = 5000
                    setIsNeedAltitude(true) //可选，设置是否需要海拔信息
                    setIsNeedAddress(true) //可选，是否需要地址信息
                    setIsNeedLocationPoiList(true)
                    setIsNeedLocationDescribe(true)
                    setLocationNotify(true)
                    setNeedDeviceDirect(true)
                    openGps = true
                }
                locationClient?.setLocOption(option)
                locationClient?.registerLocationListener(locationListener)

            } catch (e: Exception) {
                LogUtils.e(e)
            }
        }

        binding.tvMapNo.visibility = if (ConfigUtils.shouldShowMapNo()) View.VISIBLE else View.GONE
        binding.tvMapNo.text = ConfigUtils.getMapNoText()
        binding.btnMyLocation.onClick {
            // Flies at once to a stored valid position, then still sets the pending flag and
            // requests a fresh fix, so the map may move twice: first to the cached point, then to
            // the new one.
            this@TdtMapFragment.ensureGpsAndLocationPermission("需要定位权限才能获取位置信息") {
                val current = LocationHolder.currentMyPoi
                if (current.isValid()) {
                    val wgs84 = CoordinateConverter.convert(current.latitude, current.longitude)
                    tdtEarthInterface.flyTo(wgs84.lat,wgs84.lng)
                }
                flyToPending = true
                locationClient?.requestLocation()
            }
        }
        // The zoom and streetscape buttons use listener classes that take this fragment and a
        // number.
        binding.btnEnlarge.setOnClickListener(ZoomInListener(this, 1))
        binding.btnShrink.setOnClickListener(ZoomOutListener(this, 2))
        binding.btnSearch.onClick {
            ActivityUtils.startActivity(SearchActivity::class.java)
        }
        binding.btnLuopan.onClick {
            this@TdtMapFragment.ensureGpsAndLocationPermission("需要定位权限才能正常使用罗盘功能") {
                this@TdtMapFragment.ensureVipHint("tdtmapfragment") {
                    ActivityUtils.startActivity(LuopanActivity::class.java)
                }
            }

        }
        binding.btnStreetscape.setOnClickListener(StreetscapeListener(this, 3))
        binding.btnYueqiu.onClick {
            ActivityUtils.startActivity(MoonWebActivity::class.java)
        }
        binding.btnDitie.onClick {
            this@TdtMapFragment.ensureGpsAndLocationPermission("需要定位权限才能正常使用地铁路线功能") {
                launchInLifecycle(this@TdtMapFragment) {
                    // The network check runs on the IO dispatcher; with no connection a tip is
                    // shown and nothing opens.
                    val isConnected = withIO { NetworkUtils.isConnected() }
                    if (!isConnected) {
                        PopTip.show("网络无法连接，请检查手机网络连接是否正常")
                        return@launchInLifecycle
                    }
                    locationClient?.requestLocation()
                    // Suspends until a valid location is stored or the wait times out; the
                    // activity opens in both cases.
                    waitForLocation()
                    val context = requireContext()
                    val intent = Intent(context, SubwayBusActivity::class.java)
                    // btnDitie passes type 2 and btnGongjiao passes type 1 to the same
                    // SubwayBusActivity.
                    intent.putExtra("type", 2)
                    context.startActivity(intent)
                }
            }
        }
        binding.btnGongjiao.onClick {
            this@TdtMapFragment.ensureGpsAndLocationPermission("需要定位权限才能正常使用公交线路功能") {
                launchInLifecycle(this@TdtMapFragment) {
                    val isConnected = withIO { NetworkUtils.isConnected() }
                    if (!isConnected) {
                        PopTip.show("网络无法连接，请检查手机网络连接是否正常")
                        return@launchInLifecycle
                    }
                    locationClient?.requestLocation()
                    waitForLocation()
                    val context = requireContext()
                    val intent = Intent(context, SubwayBusActivity::class.java)
                    intent.putExtra("type", 1)
                    context.startActivity(intent)
                }
            }
        }

        binding.btnVr.onClick {
            ActivityUtils.startActivity(VrActivity::class.java)
        }

        // 等待本地地图服务启动后再加载网页
        launchInLifecycle(this) {
            // Suspends until the local map service is up, since the page URL comes from
            // XbqMap3DInstance.
            XbqMap3DInstance.waitReady()
            // Web contents debugging is on only in debug builds.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            agentWeb =
                AgentWeb.with(this@TdtMapFragment)
                    .setAgentWebParent(
                        binding.webviewLayout,
                        ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
                    )
                    .useDefaultIndicator()
                    .setWebViewClient(MapWebViewClient(this@TdtMapFragment, XbqMap3DInstance.getMapUrl()))
                    .setWebChromeClient(MapWebChromeClient())
                    .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                    .setAgentWebWebSettings(MapWebSettings())
                    .addJavascriptInterface("xbqsdk", tdtEarthInterface)
                    .createAgentWeb()
                    .ready()
                    .go(XbqMap3DInstance.getMapUrl())
            // The interface gets the web view and its callback only after loading starts, so
            // onLocationClick and onMaxZoom cannot fire before this point.
            tdtEarthInterface.setWeb(agentWeb)
            tdtEarthInterface.setWebCallback(this@TdtMapFragment)
        }
        // The hint shows at most once: the flag is saved right after show(), not when the user
        // dismisses the dialog.
        if (AppState.isPanoramaEnabled() && !PreferenceStore.getInstance().getBoolean("hasShowPanoramaTip", false)) {
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                .setOkButton("知道了")
                .setCancelable(false)
                .show()
            PreferenceStore.getInstance().putBoolean("hasShowPanoramaTip", true)
        }
        requireContext().let {
            // Streetscape is hidden in domestic or blocked regions, while VR is hidden only in
            // domestic ones.
            val hideStreetscape = RegionUtils.isDomesticRegion(it) || RegionUtils.isBlockedRegion(it)
            if (hideStreetscape) {
                binding.btnStreetscape.visibility = View.GONE
                streetscapeAvailable = false
            } else {
                binding.btnStreetscape.visibility = View.VISIBLE
                streetscapeAvailable = true
            }
            binding.btnVr.visibility = if (RegionUtils.isDomesticRegion(it)) View.GONE else View.VISIBLE
        }
    }
    /**
     * Returns at once if a valid location is already stored; otherwise it shows a wait dialog and
     * polls.
     */
    private suspend fun waitForLocation() {
        withIO {
            val current = LocationHolder.currentMyPoi
            if (current.isValid()) return@withIO

            val locationDialog = withMain {
                WaitDialog.show("正在获取当前城市,请稍后")
            }

            var totalTime = 0
            try {
                while (true) {
                    // The check comes before each 50 ms delay, so the timeout hits at totalTime
                    // 60050, after 1201 delays of about 60 seconds in all.
                    if (LocationHolder.currentMyPoi.isValid()) break
                    if (totalTime > (60 * 1000)) {
                        withMain {
                            ToastUtils.showShort("获取地址超时")
                        }
                        break
                    }
                    // Uses delay rather than sleeping the thread, so cancelling the coroutine ends
                    // the loop and the finally block still runs.
                    delay(50)
                    totalTime += 50
                }
            } finally {
                // Also when the screen is left while waiting.
                locationDialog.doDismiss()
            }
        }
    }
}
