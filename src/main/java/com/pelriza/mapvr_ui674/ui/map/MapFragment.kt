/*
 * Hosts a web-based map in an AgentWeb WebView that loads from a local loopback server, and drives
 * it by calling JavaScript functions such as zoomIn, onMap3D and centerAndZoom. Button taps either
 * send such calls through mapController or open other screens after permission and network checks.
 * The page calls back through JsInterface into the MapCallback overrides here, for logging,
 * panoramas and the VIP dialog. mapController stays null until the loading coroutine finishes, so
 * map buttons tapped earlier do nothing. streetscapeEnabled is shared by the region check, the VIP
 * toggle and showPanorama.
 */
package com.pelriza.mapvr_ui674.ui.map

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.NetworkUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.FragmentMapBinding
import com.pelriza.mapvr_ui674.ui.dialog.showVipDialogForFragment
import com.pelriza.mapvr_ui674.ui.instrument.moon.MoonWebActivity
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import unnamed.ConfigUtils
import unnamed.PreferenceStore
import unnamed.onClick
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.ensureGpsAndLocationPermission
import com.solneto.xbqsdk.util.coroutine.withIO
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import javax.inject.Inject
import com.blankj.utilcode.util.LogUtils
import com.solneto.xbqmap3d.XbqMap3DInstance
import unnamed.AppState
import unnamed.LatLngConverter
import unnamed.LocationHolder
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.MapWebViewClient
import unnamed.RegionUtils
import unnamed.requestLocation

@AndroidEntryPoint
class MapFragment : Hilt_MapFragment<FragmentMapBinding>(), JsInterface.MapCallback {
    /**
     * Tracks the 3D mode last sent to the page; it changes only together with a JS call, so it
     * stays false while mapController is null.
     */
    private var is3D = false
    private var agentWeb: AgentWeb? = null
    private var mapController: MapWebController? = null
    /**
     * The true default is always overwritten at the end of onViewCreated by the region check, and
     * afterwards only VIP users can flip it.
     */
    private var streetscapeEnabled = true

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.btnMyLocation.onClick {
            // The location request runs only once ensureGpsAndLocationPermission invokes this
            // block.
            ensureGpsAndLocationPermission("需要定位权限才能获取位置信息") {
                launchInLifecycle {
                    setMyLocation(requireContext())
                }
            }
        }

        binding.btnEnlarge.onClick {
            // Zoom requests go straight to the page's JS; the fragment keeps no zoom level of its
            // own and learns changes only through onZoomChanged.
            mapController?.let { it.agentWeb.jsAccessEntrace.callJs("zoomIn();") }
        }
        binding.btnShrink.onClick {
            mapController?.let { it.agentWeb.jsAccessEntrace.callJs("zoomOut();") }
        }
        binding.tvMapNo.visibility = if (ConfigUtils.shouldShowMapNo()) View.VISIBLE else View.GONE
        binding.tvMapNo.text = ConfigUtils.getMapNoText()

        binding.btnSearch.onClick { ActivityUtils.startActivity(SearchActivity::class.java) }

        binding.btn3D.onClick {
            mapController?.let {
                // The negated value is sent first and then stored. Example: with is3D false the
                // page gets onMap3D(true); and is3D becomes true, so the next tap sends
                // onMap3D(false);.
                it.agentWeb.jsAccessEntrace.callJs("onMap3D(${!is3D});")
                is3D = !is3D
            }
        }

        binding.btnStreetscape.setOnClickListener {
            // The VIP check runs inside a coroutine; for non-VIP users streetscapeEnabled and the
            // label stay unchanged and only the hint is shown.
            lifecycleScope.launch {
                if (isVip()) {
                    streetscapeEnabled = !streetscapeEnabled
                    binding.streetscapeText.text = if (streetscapeEnabled) "开启" else "关闭"
                } else {
                    ensureVipHint("planet_fragment_click") {}
                }
            }
        }

        binding.btnYueqiu.onClick {
            ActivityUtils.startActivity(MoonWebActivity::class.java)
        }
        binding.btnDitie.onClick { // 地铁线路图
            ensureGpsAndLocationPermission("需要定位权限才能正常使用地铁线路功能") {
                launchInLifecycle {
                    // The connectivity check runs through withIO, and the location client is
                    // started only when it passes.
                    if (withIO { NetworkUtils.isConnected() }) {
                        requestLocation(requireContext())
                        val context = requireContext()
                        val intent = Intent(context, SubwayBusActivity::class.java)
                        // The subway and bus buttons differ only in this type extra, 2 here and 1
                        // for the bus, and in the permission message.
                        intent.putExtra("type", 2)
                        context.startActivity(intent)
                    } else {
                        PopTip.show("网络无法连接，请检查手机网络连接是否正常")
                    }
                }
            }
        }
        binding.btnGongjiao.onClick { // 公交线路图
            ensureGpsAndLocationPermission("需要定位权限才能正常使用公交线路功能") {
                launchInLifecycle {
                    if (withIO { NetworkUtils.isConnected() }) {
                        requestLocation(requireContext())
                        val context = requireContext()
                        val intent = Intent(context, SubwayBusActivity::class.java)
                        intent.putExtra("type", 1)
                        context.startActivity(intent)
                    } else {
                        PopTip.show("网络无法连接，请检查手机网络连接是否正常")
                    }
                }
            }
        }

        // 加载webview
        launchInLifecycle {
            // Wait until the local web server is ready
            XbqMap3DInstance.waitReady()

            // This loopback URL is valid only after waitReady returns, because the port is read
            // at that point.
            val url = "http://127.0.0.1:${XbqMap3DInstance.webServer!!.listeningPort}/index.html"

            // WebView content debugging is switched on only in debug builds of the app.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())

            val agent = AgentWeb.with(this@MapFragment)
                .setAgentWebParent(binding.webviewLayout, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
                .useDefaultIndicator()
                .setWebViewClient(MapWebViewClient(this@MapFragment, url))
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface("xbqsdk", JsInterface(this@MapFragment))
                .createAgentWeb()
                .ready()
                .go(url)

            // Both fields are set only after go(url) has been issued, so every button that uses
            // mapController becomes active from this point.
            this@MapFragment.agentWeb = agent
            this@MapFragment.mapController = MapWebController(agent)
        }

        // The tip shows only while panoramas are enabled, and the flag is written right after
        // show(), so later views of the fragment skip it.
        if (AppState.isPanoramaEnabled() && !PreferenceStore.getInstance().getBoolean("hasShowPanoramaTip", false)) {
            MessageDialog.build().setTitle("提示")
                .setMessage("点击地图中任意一点即可查看该地址街景，右侧街景按钮可关闭该功能")
                .setOkButton("知道了").setCancelable(false).show()
            PreferenceStore.getInstance().putBoolean("hasShowPanoramaTip", true)
        }

        // The streetscape button and panoramas are enabled only when the region is neither
        // domestic nor blocked; otherwise both are turned off.
        if (!RegionUtils.isDomesticRegion(requireContext()) && !RegionUtils.isBlockedRegion(requireContext())) {
            binding.btnStreetscape.visibility = View.VISIBLE
            streetscapeEnabled = true
        } else {
            binding.btnStreetscape.visibility = View.GONE
            streetscapeEnabled = false
        }
    }

    /**
     * An invalid bean is ignored. Longitude goes first: lng 116.4, lat 39.9 becomes
     * "centerAndZoom(116.4,39.9);".
     */
    private fun setMyLocation(controller: MapWebController?, bean: PoiBean) {
        if (bean.isValid()) {
            controller?.let { it.agentWeb.jsAccessEntrace.callJs("centerAndZoom(${bean.longitude},${bean.latitude});") }
        }
    }

    /**
     * After requestLocation returns, the map is centred on whatever LocationHolder.currentMyPoi
     * holds. Nothing happens if the map has not loaded yet.
     */
    private suspend fun setMyLocation(context: Context) {
        requestLocation(context)
        val bean = LocationHolder.currentMyPoi
        setMyLocation(mapController, bean)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        // The transparent status bar with light font is applied again on every resume.
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }
    }

    /**
     * Only logs the centre and zoom reported by the page.
     */
    override fun onCenterChanged(lng: Double, lat: Double) {
        LogUtils.d("center: lng:$lng, lat:$lat")
    }

    override fun onZoomChanged(zoom: Int) {
        LogUtils.d("zoom:$zoom")
    }

    /**
     * The page passes lng before lat, while the converter takes lat first, so the order is swapped
     * here. Nothing is shown while streetscape is off.
     */
    override fun showPanorama(lng: Double, lat: Double) {
        launchInLifecycle {
            if (!streetscapeEnabled) return@launchInLifecycle
            panoramaUtils.showPanorama(
                LatLngConverter.toTypedLatLng(lat, lng),
                true
            ) { result ->
                this@MapFragment.ensureVipHint("planet_fragment_click") {
                    // The panorama result runs only when ensureVipHint lets the block through for
                    // this feature key.
                    result.invoke(lifecycleScope)
                }
            }
        }
    }

    override fun showVipDialog() {
        launchInLifecycle {
            // Shows the VIP dialog with an empty string argument and a block that does nothing.
            showVipDialogForFragment("") {}
        }
    }
}
