/*
 * Hosts a 3D map that runs as a web page inside this fragment, and wires the buttons around it to
 * map actions and to other screens. Once XbqMap3DInstance reports ready, AgentWeb loads the page
 * with map3DBridge exposed to its script as "xbqsdk", and the bridge is handed webCallback so page
 * events come back here. Button commands go out through the bridge, while runJs and evalJs let the
 * bridge run script in whatever page agentWeb currently holds. Region checks decide whether the
 * street-view toggle and the VR button appear, and streetscapeEnabled and isPaused gate how the
 * callback handles map taps and max-zoom events.
 */
package com.pelriza.mapvr_ui674.map3d

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.ValueCallback
import android.webkit.WebView
import androidx.activity.result.contract.ActivityResultContracts
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.FragmentMap3dBinding
import com.pelriza.mapvr_ui674.ui.dialog.showBuyVipDialog
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanActivity
import com.pelriza.mapvr_ui674.ui.instrument.moon.MoonWebActivity
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity
import com.pelriza.mapvr_ui674.ui.map.SearchActivity
import com.pelriza.mapvr_ui674.ui.vr.VrActivity
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.PointOption
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.solneto.xbqsdk.util.coroutine.withIO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppState
import unnamed.ConfigUtils
import unnamed.InterstitialGate
import unnamed.LatLngConverter
import unnamed.LocationHolder
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.MapWebViewClient
import unnamed.PreferenceStore
import unnamed.RegionUtils
import unnamed.WebCallback
import unnamed.onClick

@AndroidEntryPoint
class Map3DFragment : Hilt_Map3DFragment<FragmentMap3dBinding>() {

    /**
     * Null until the load coroutine in onViewCreated finishes, and null again after onDestroyView.
     * runJs and evalJs read it on every call, so script sent with no page is dropped by runJs and
     * answered with an empty string by evalJs.
     */
    private var agentWeb: AgentWeb? = null

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    /**
     * Holds the open buy-VIP dialog so that repeated max-zoom events show at most one at a time;
     * both of the dialog's callbacks clear it so a later event can show it again.
     */
    private var zoomDialog: CustomDialog? = null

    // Set in onViewCreated from the region check; a tap on the map opens street view only while true.
    private var streetscapeEnabled: Boolean = true

    // True while the fragment is not resumed; the max-zoom prompt is skipped then.
    private var isPaused = true

    // The place picked on the search screen opens in the result screen.
    private val searchLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        // A cancelled search, or a result without a PoiBean extra, returns here and opens nothing.
        val poi = it.data?.getParcelableExtra<PoiBean>(SearchActivity.DATA) ?: return@registerForActivityResult
        startActivity(Intent(requireContext(), Search3dResultActivity::class.java).putExtra("poi", poi))
    }

    override fun onPause() {
        isPaused = true
        super.onPause()
    }

    override fun onResume() {
        // Cleared on resume so that onMaxZoom reacts again once the fragment is in front.
        isPaused = false
        super.onResume()
    }

    // The page goes with the view, and with it the bridge it holds; onViewCreated loads a new one.
    override fun onDestroyView() {
        agentWeb?.destroy()
        agentWeb = null
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Both the visibility and the text of the map-number label come from ConfigUtils on each
        // view creation.
        binding.tvMapNo.visibility = if (ConfigUtils.shouldShowMapNo()) View.VISIBLE else View.GONE
        binding.tvMapNo.text = ConfigUtils.getMapNoText()

        binding.btnMyLocation.onClick {
            this@Map3DFragment.ensureGpsAndLocationPermission(
                "需要定位权限才能获取位置信息",
            ) {
                launchInLifecycle {
                    // The code waits on InterstitialGate before it reads the location. If
                    // LocationHolder.currentMyPoi is not valid, the map is left unchanged.
                    InterstitialGate.awaitReady(requireContext())
                    val location = LocationHolder.currentMyPoi
                    if (location.isValid()) {
                        // Coordinates from LocationHolder are passed as WGS84.
                        map3DBridge.addEntity(
                            coord = TypedLatLng(location.latitude, location.longitude, LatLngType.WGS84),
                            option = EntityOption(
                                id = "myLocation",
                                name = "mylocation",
                                show = true,
                                point = PointOption(
                                    show = true,
                                    pixelSize = 20,
                                    color = "#ff0000",
                                    outlineColor = "#ffffff",
                                    outlineWidth = 2,
                                    heightReference = 1,
                                ),
                            ),
                        )
                        // The camera then flies to the same WGS84 point that was just marked.
                        map3DBridge.flyTo(
                            coord = TypedLatLng(location.latitude, location.longitude, LatLngType.WGS84),
                        )
                    }
                }
            }
        }
        binding.enlargeButton.setOnClickListener {
            // Zoom steps go straight to the bridge with no VIP or permission check here; the VIP
            // limit is applied only in onMaxZoom.
            map3DBridge.zoomIn()
        }
        binding.shrinkButton.setOnClickListener {
            map3DBridge.zoomOut()
        }
        binding.btnSearch.onClick {
            searchLauncher.launch(Intent(requireContext(), SearchActivity::class.java))
        }
        binding.btnLuopan.onClick {
            this@Map3DFragment.ensureGpsAndLocationPermission(
                "需要定位权限才能正常使用罗盘功能",
            ) {
                // Permission comes first, then the VIP hint under the tag "tdtmapfragment", and
                // the compass screen is started only from the innermost block.
                this@Map3DFragment.ensureVipHint("tdtmapfragment") {
                    ActivityUtils.startActivity(LuopanActivity::class.java)
                }
            }
        }
        // Switches tapping the map to open street view on or off.
        binding.streetscapeButton.setOnClickListener {
            streetscapeEnabled = !streetscapeEnabled
        }
        binding.btnYueqiu.onClick {
            ActivityUtils.startActivity(MoonWebActivity::class.java)
        }
        binding.btnDitie.onClick {
            // The subway and bus buttons share SubwayBusActivity and are told apart by the "type"
            // extra: 2 here, 1 for the bus button.
            this@Map3DFragment.ensureGpsAndLocationPermission(
                "需要定位权限才能正常使用地铁路线功能",
            ) {
                launchInLifecycle {
                    // Connectivity is checked off the main thread through withIO. When there is no
                    // connection, the tip is shown and the coroutine returns before the gate or
                    // the screen is reached.
                    val networkAvailable = withIO {
                        NetworkUtils.isConnected()
                    }
                    if (!networkAvailable) {
                        PopTip.show("网络无法连接，请检查手机网络连接是否正常")
                        return@launchInLifecycle
                    }
                    // InterstitialGate is awaited only after the network check passes, so an
                    // offline tap never waits on it.
                    InterstitialGate.awaitReady(requireContext())
                    requireContext().apply {
                        startActivity(
                            Intent(this, SubwayBusActivity::class.java)
                                .putExtra("type", 2)
                        )
                    }
                }
            }
        }
        binding.btnGongjiao.onClick {
            this@Map3DFragment.ensureGpsAndLocationPermission(
                "需要定位权限才能正常使用公交线路功能",
            ) {
                launchInLifecycle {
                    val networkAvailable = withIO {
                        NetworkUtils.isConnected()
                    }
                    if (!networkAvailable) {
                        PopTip.show("网络无法连接，请检查手机网络连接是否正常")
                        return@launchInLifecycle
                    }
                    InterstitialGate.awaitReady(requireContext())
                    requireContext().apply {
                        startActivity(
                            Intent(this, SubwayBusActivity::class.java)
                                .putExtra("type", 1)
                        )
                    }
                }
            }
        }
        binding.btnVr.onClick {
            ActivityUtils.startActivity(VrActivity::class.java)
        }

        // Wait until the 3D map resources are ready, then load the map page.
        launchInLifecycle {
            // This suspends until the 3D resources are ready. The URL is then used twice: as the
            // address loaded and as an argument to MapWebViewClient.
            XbqMap3DInstance.waitReady()
            val url = XbqMap3DInstance.getMapUrl()
            // WebView remote debugging is process-wide and is turned on only when the app is a
            // debug build.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())
            // The callback is set before the page is created, so events from the page's first
            // script calls already have a receiver.
            map3DBridge.setWebCallback(webCallback)
            // AgentWeb puts the WebView full size into webviewLayout. The bridge is registered
            // under "xbqsdk" before go(url), so the page script can find it when it runs.
            agentWeb = AgentWeb.with(this@Map3DFragment)
                .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(MapWebViewClient(this@Map3DFragment, url))
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface("xbqsdk", map3DBridge)
                .createAgentWeb()
                .ready()
                .go(url)
        }

        // The tip is shown once, and only after the user has agreed, where street view is offered.
        // The flag is written as soon as the dialog appears, not when it is dismissed.
        if (AppState.isAgreed() && !RegionUtils.isDomesticRegion(requireContext()) && !RegionUtils.isBlockedRegion(requireContext()) && !PreferenceStore.getInstance().getBoolean("hasShowPanoramaTip", false)) {
            MessageDialog.build()
                .setTitle("提示")
                .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                .setOkButton("知道了")
                .setCancelable(false)
                .show()
            PreferenceStore.getInstance().putBoolean("hasShowPanoramaTip", true)
        }

        // This uses the same region test as the tip above. It overrides the field's default, so
        // street view is on each time the view is created outside domestic and blocked regions,
        // and it can never be switched on elsewhere because the toggle is hidden.
        if (!RegionUtils.isDomesticRegion(requireContext()) && !RegionUtils.isBlockedRegion(requireContext())) {
            binding.streetscapeButton.visibility = View.VISIBLE
            streetscapeEnabled = true
        } else {
            binding.streetscapeButton.visibility = View.GONE
            streetscapeEnabled = false
        }
        // The VR button depends only on the domestic check, so blocked regions still show it.
        binding.btnVr.visibility = if (!RegionUtils.isDomesticRegion(requireContext())) View.VISIBLE else View.GONE
    }


    /**
     * Receives events from the bridge. Only onMaxZoom and onLocationClick act on the map; runJs
     * and evalJs give the bridge a way to run script in the current page, and the other callbacks
     * do nothing.
     */
    private val webCallback: WebCallback = object : WebCallback {
        override fun onMapLoaded() {}
        override fun onMaxZoom() {
            // Ignored while the fragment is paused and for VIP users.
            if (isPaused) return
            if (isVip()) return
            // 在放大跨了最大级别后及时重置放大按钮
            launchInLifecycle {
                // The zoom is reset before any dialog appears, and a new dialog is built only when
                // none is open.
                map3DBridge.resetZoom()
                if (zoomDialog == null) {
                    // Both lambdas clear zoomDialog; the first one also runs ensureVipHint with
                    // the tag "MainZoom" and an empty block.
                    zoomDialog = showBuyVipDialog({
                        zoomDialog = null
                        this@Map3DFragment.ensureVipHint("MainZoom") {}
                    }, { zoomDialog = null })
                }
            }
        }

        override fun onLocationClick(lat: Double, lng: Double) {
            // Taps are ignored when the user has turned the toggle off or when the region hides
            // street view.
            if (!streetscapeEnabled) return

            launchInLifecycle {
                // The page's plain lat/lng is turned into a typed coordinate by LatLngConverter.
                // onVip receives a function it, which is called with lifecycleScope only inside
                // the VIP hint's block.
                panoramaUtils.showPanorama(
                    coord = LatLngConverter.toTypedLatLng(lat, lng),
                    showAddress = true,
                    onVip = {
                        this@Map3DFragment.ensureVipHint("home_location_click") {
                            it(lifecycleScope)
                        }
                    },
                )
            }
        }

        override fun onPoiSelected(id: String) {}
        override fun onImageSaved(id: String, imgType: String, imgBase64Data: String) {}
        override fun onCleared() {}
        override fun runJs(script: String) {
            // Fire-and-forget: no result is returned, and the script is lost when there is no
            // page.
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        override fun onMethodCall(method: String, data: String) {}

        // Suspends until the WebView's ValueCallback hands back the script's result as a string.
        // With no page, it resumes at once with an empty string. Cancelling the coroutine does not
        // stop a script that is already running.
        override suspend fun evalJs(script: String): String = suspendCancellableCoroutine { cont ->
            val agentWeb = agentWeb
            if (agentWeb == null) {
                cont.resume("")
            } else {
                agentWeb.jsAccessEntrace?.callJs(script, ValueCallback<String> { cont.resume(it) })
            }
        }
    }

}
