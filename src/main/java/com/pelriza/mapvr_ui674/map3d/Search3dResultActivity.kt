/*
 * Shows one POI, read from the launching intent, on a 3D globe inside an AgentWeb WebView, with
 * buttons to mark, share, navigate, call, open an external map app or view a panorama. The
 * injected bridge is exposed to the page as the JavaScript interface "xbqsdk" and forwards page
 * events to webCallback, which runs or evaluates scripts back through agentWeb. agentWeb is only
 * built in a coroutine after the map resources are ready, so script calls made earlier reach no
 * page. When the page reports it has loaded, the POI is drawn and the camera flies to it.
 */
package com.pelriza.mapvr_ui674.map3d

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pelriza.mapvr_ui674.databinding.ActivitySearch3dResultBinding
import com.pelriza.mapvr_ui674.ui.dialog.showBuyVipDialog
import com.pelriza.mapvr_ui674.ui.dialog.showMapChooser
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.PointOption
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import unnamed.AppState
import unnamed.CoordTransform
import unnamed.MapWebChromeClient
import unnamed.MapWebSettings
import unnamed.MapWebViewClient
import unnamed.WebCallback
import unnamed.ConfigUtils
import unnamed.RegionUtils
import unnamed.onClick
import unnamed.toTypedLatLng
import unnamed.toWgs84

/**
 * 3D地球检索结果界面
 */
@AndroidEntryPoint
class Search3dResultActivity : Hilt_Search3dResultActivity<ActivitySearch3dResultBinding>() {

    /**
     * Requires a "poi" Parcelable extra: the first read throws if the intent lacks it, and every
     * later read returns the same object.
     */
    val poi by lazy { intent.getParcelableExtra<PoiBean>("poi")!! }
    private var agentWeb: AgentWeb? = null
    /**
     * Holds the buy-VIP dialog while it is shown, so at most one is open at a time; it is cleared
     * on buy or dismiss.
     */
    private var dialog: CustomDialog? = null

    @Inject
    lateinit var map3DBridge: XbqMap3DBridge

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    private val webCallback = object : WebCallback {
        override fun runJs(script: String) {
            agentWeb?.jsAccessEntrace?.callJs(script)
        }

        override suspend fun evalJs(script: String): String {
            return suspendCancellableCoroutine { continuation ->
                (agentWeb ?: run {
                    continuation.resume("")
                    return@suspendCancellableCoroutine
                }).jsAccessEntrace?.callJs(script, ScriptResultCallback(continuation))
            }
        }

        override fun onMapReady() {

        }

        // Adds a red point with a white outline under the id "myloc" at the POI, then moves the
        // camera there.
        override fun onMapLoaded() {
            // 添加实体
            map3DBridge.addEntity(toTypedLatLng(poi), EntityOption(
                id = "myloc",
                name = "myloc",
                show = true,
                point = PointOption(show = true, pixelSize = 20, color = "#ff0000", outlineColor = "#ffffff", outlineWidth = 2, heightReference = 1)
            ))
            // 飞翔到指定位置
            map3DBridge.flyTo(toTypedLatLng(poi), 2500)
        }

        override fun onCameraChanged(latitude: Double, longitude: Double) {
        }

        // For non-VIP users the zoom is reset on reaching the limit, and a purchase prompt is
        // shown unless one is already open; VIP users keep their zoom.
        override fun onMaxZoom() {
            launchInLifecycle(this@Search3dResultActivity) {
                if (!isVip()) {
                    map3DBridge.resetZoom()
                    if (dialog == null) {
                        dialog = showBuyVipDialog(
                            onBuyVipClick = {
                                dialog = null
                                this@Search3dResultActivity.ensureVipHint("MainZoom") {
                                }
                            },
                            dismissCallback = {
                                dialog = null
                            }
                        )
                    }
                }
            }
        }

        override fun onImageSaved(id: String, imgType: String, imgBase64Data: String) {

        }

        override fun onPoiSelected(id: String) {

        }

        override fun onMethodCall(method: String, data: String) {

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // 设置状态栏
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            init()
        }
        binding.btnMarker.setOnClickListener {
            // The marker sits 0.0001 degrees south and west of the POI: latitude 30.0 and
            // longitude 120.0 give 29.9999 and 119.9999. It is always built as a WGS point,
            // whatever the POI's own point type.
            Map3DMarker(PoiBean(
                name = "终点",
                point = PoiBean.WGSPoint(
                    poi.point.latitude - 0.0001, poi.point.longitude - 0.0001
                )
            )).showMarker(this)
        }
        binding.btnShare.setOnClickListener {
            // GCJ points are shared unchanged, while BD and WGS points are converted to GCJ first.
            when (poi.point) {
                is PoiBean.GCJpoint -> shareLocationWithChooser(this, poi.point as PoiBean.GCJpoint, poi.name)
                is PoiBean.BDPoint, is PoiBean.WGSPoint -> shareLocationWithChooser(this, CoordTransform.toGCJpoint(poi), poi.name)
            }
        }
        binding.btnNavigation.setOnClickListener { NavigationDialog().apply {
            // The destination reaches the dialog through its target.
            target = toTypedLatLng(poi)
        }.show(supportFragmentManager, null) }
        binding.btnCall.setOnClickListener { showCallDialog(this) }
        binding.btnBack.setOnClickListener { finish() }
        // The chooser is shown from a coroutine, and MapChooserListener opens the app whose name
        // is picked.
        binding.btnOpenMap.setOnClickListener { launchInLifecycle(this) {
            showMapChooser(MapChooserListener(this@Search3dResultActivity))
        } }
        binding.btnCheckJiejing.onClick {
            launchInLifecycle(this) {
                // The panorama takes WGS-84 coordinates. Its agent passes each block to
                // ensureVipHint, whose callback runs the block in this activity's lifecycleScope.
                panoramaUtils.openPanorama(
                    point = toWgs84(toTypedLatLng(poi)),
                    name = poi.name,
                    agent = { block ->
                        this@Search3dResultActivity.ensureVipHint(
                            where = "planet_fragment_click",
                        ) {
                            block(lifecycleScope)
                        }
                    }
                )
            }
        }
        binding.tvMapGaodeNo.visibility = if (ConfigUtils.isGaodeNoVisible()) View.VISIBLE else View.GONE
        binding.tvMapGaodeNo.text = ConfigUtils.gaodeNoText()
        binding.tvName.text = poi.name
        launchInLifecycle(this) {
            // && binds tighter than ||, so this hides the button in the domestic or a blocked
            // region, or when panoramas are checked and this point has none.
            binding.btnCheckJiejing.visibility = if (AppState.shouldCheckPanorama() && !panoramaUtils.hasPanorama(toTypedLatLng(poi)) || RegionUtils.isDomesticRegion(this@Search3dResultActivity) || RegionUtils.isBlockedRegion(this@Search3dResultActivity)) View.GONE else View.VISIBLE
        }

        launchInLifecycle(this) {
            // 等待地图资源就绪后再加载
            XbqMap3DInstance.waitReady()
            // The URL is read only after waitReady returns, and the same value is both loaded and
            // handed to MapWebViewClient.
            val url = XbqMap3DInstance.getMapUrl()
            // 调试只在可调试的构建里开启
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())

            // The callback is set before the WebView exists, so page events arriving through
            // "xbqsdk" already find webCallback in place.
            map3DBridge.setWebCallback(webCallback)
            // Assigning agentWeb here is what lets runJs and evalJs reach the page; until then
            // they return without running the script.
            agentWeb = AgentWeb.with(this@Search3dResultActivity)
                .setAgentWebParent(binding.webContainer, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT
                ))
                .useDefaultIndicator()
                .setWebViewClient(MapWebViewClient(this@Search3dResultActivity, url))
                .setWebChromeClient(MapWebChromeClient())
                .setSecurityType(AgentWeb.SecurityType.STRICT_CHECK)
                .setAgentWebWebSettings(MapWebSettings())
                .addJavascriptInterface("xbqsdk", map3DBridge)
                .createAgentWeb()
                .ready()
                .go(url)
        }
        // This assignment skips the panorama check. The coroutine launched earlier sets the same
        // visibility again with that check included, and whichever runs last decides what is
        // shown.
        binding.btnCheckJiejing.visibility = if (RegionUtils.isDomesticRegion(this) || RegionUtils.isBlockedRegion(this)) View.GONE else View.VISIBLE
    }
}
