/*
 * Shows one searched place (a PoiBean passed in the launching Intent under "poi") on a 3D earth
 * web map hosted in AgentWeb, with buttons for marker editing, flying to the place, locating the
 * user, opening Cesium, navigating and street view. Once XbqMap3DInstance is ready, the map page
 * loads and tdtEarthInterface is exposed to its scripts; it is then given the AgentWeb and this
 * activity as callback. Page events come back through onLatLngChanged and onMaxZoom. Several
 * actions pass through ensureVipHint first, and zooming to the limit as a non-VIP resets the zoom
 * and offers a purchase dialog.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.core.view.isGone
import androidx.lifecycle.lifecycleScope
import com.blankj.utilcode.util.AppUtils
import com.gyf.immersionbar.ImmersionBar
import com.just.agentweb.AgentWeb
import com.just.agentweb.AgentWebSettingsImpl
import com.just.agentweb.IAgentWebSettings
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pelriza.mapvr_ui674.databinding.ActivitySearchTdtResultBinding
import com.pelriza.mapvr_ui674.ui.dialog.showBuyVipDialog
import com.pelriza.mapvr_ui674.ui.dialog.showMapChooser
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.yhkj.sddq.tdtearth.TdtEarthInterface
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.AppState
import unnamed.ConfigUtils
import unnamed.RegionUtils
import unnamed.onClick
import unnamed.openAmap
import unnamed.openBaiduMap
import unnamed.openTencentMap
import unnamed.toTypedLatLng
import unnamed.toWgs84

class SearchTdtResultActivity : Hilt_SearchTdtResultActivity<ActivitySearchTdtResultBinding>(),
    TdtEarthInterface.WebCallback {
    @Inject
    lateinit var panoramaUtils: PanoramaUtils
    /**
     * Read on first access (the name label in onCreate at the latest); the !! throws if the
     * launching Intent carries no "poi" extra.
     */
    val poi: PoiBean by lazy { intent.getParcelableExtra<PoiBean>("poi")!! }
    @Inject
    lateinit var tdtEarthInterface: TdtEarthInterface
    var agentWeb: AgentWeb? = null
    /**
     * Holds the open purchase dialog so repeated max-zoom events do not stack dialogs; both dialog
     * callbacks set it back to null.
     */
    var customDialog: CustomDialog? = null

    companion object {
        /**
         * Opens the chosen external map app with the place's coordinates and name; a choice other
         * than the three listed names does nothing.
         */
        fun showNavigationDialog(activity: SearchTdtResultActivity) {
            activity.showMapChooser {
                when (it) {
                    "高德地图" -> activity.openAmap(
                        toTypedLatLng(activity.poi),
                        activity.poi.name
                    )

                    "百度地图" -> activity.openBaiduMap(toTypedLatLng(activity.poi), activity.poi.name)
                    "腾讯地图" -> activity.openTencentMap(toTypedLatLng(activity.poi), activity.poi.name)
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).let {
            it.transparentStatusBar()
            it.statusBarDarkFont(true)
            it.init()
        }
        binding.btnMarkerEdit.setOnClickListener {
            //地球标注编辑
            ensureVipHint("markerToolClick") {
                MarkersActivity.start(this)
            }
        }
        binding.btnFlyToPoi.setOnClickListener {
            //飞到设置点
            ensureVipHint("flyToPoi") {
                flyToPoi()
            }

        }
        binding.btnMyLocation.setOnClickListener {
            //定位到当前点
            EventBus.getDefault().post(
                FlyToLocationEvent()
            )
            toastInCenter("已定位到当前位置")
        }
        binding.btnCesium.setOnClickListener {
            //cesium启动页面
            startActivity(Intent(this, CesiumActivity::class.java))

        }
        binding.btnNavigate.setOnClickListener {
            //导航到设置点
            showNavigationDialog(this)
        }
        binding.btnBack.setOnClickListener {
            //上一页

            finish()
        }
        // openPanorama hands back an action instead of running it, so street view only opens after
        // the VIP check passes, using this activity's lifecycleScope.
        binding.btnCheckJiejing.onClick {
            launchInLifecycle {
                panoramaUtils.openPanorama(
                    toWgs84(toTypedLatLng(poi)),
                    poi.name
                ) { action ->
                    //会员校验通过后再进入街景
                    this@SearchTdtResultActivity.ensureVipHint(
                        "planet_fragment_click") {
                        action(lifecycleScope)
                    }
                }

            }
        }
        binding.tvMapGaodeNo.isGone = !ConfigUtils.isGaodeNoVisible()
        binding.tvMapGaodeNo.text = ConfigUtils.gaodeNoText()
        binding.tvPoiName.text = poi.name

        // With panorama checking on, the button is hidden when the place has no panorama;
        // otherwise it is hidden in domestic or blocked regions.
        launchInLifecycle {
            if (AppState.shouldCheckPanorama()) {
                if (!panoramaUtils.hasPanorama(toTypedLatLng(poi))) {

                    binding.btnCheckJiejing.isGone = true
                    return@launchInLifecycle
                }
            }
            binding.btnCheckJiejing.isGone = RegionUtils.isDomesticRegion(this@SearchTdtResultActivity)
                    || RegionUtils.isBlockedRegion(this@SearchTdtResultActivity)
        }
        launchInLifecycle {
            // The map URL comes from XbqMap3DInstance, so the web view is built only after it
            // reports ready.
            XbqMap3DInstance.waitReady()

            // This is a static switch, so it applies to every WebView in the process; only
            // debuggable builds turn it on.
            WebView.setWebContentsDebuggingEnabled(AppUtils.isAppDebug())

            // Fills webContainer with strict security and JavaScript on; the page's scripts reach
            // tdtEarthInterface under the name "xbqsdk".
            agentWeb = AgentWeb.with(this@SearchTdtResultActivity).setAgentWebParent(
                binding.webContainer, ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT
                )
            ).useDefaultIndicator().setWebViewClient(object : WebViewClient() {
                }).setWebChromeClient(object : WebChromeClient() {
                }).setSecurityType(AgentWeb.SecurityType.STRICT_CHECK).setAgentWebWebSettings(object :
                    AgentWebSettingsImpl() {
                    @SuppressLint("SetJavaScriptEnabled")
                    override fun toSetting(webView: WebView?): IAgentWebSettings<*> {
                        val settings = super.toSetting(webView)
                        settings.webSettings.run {

                            javaScriptEnabled = true

                        }
                        return settings
                    }

                }).addJavascriptInterface("xbqsdk", tdtEarthInterface).createAgentWeb().ready()
                .go(XbqMap3DInstance.getMapUrl())
            // Wired after the web view exists, so the interface can drive it and report zoom and
            // position back to this activity.
            tdtEarthInterface.setWeb(agentWeb)
            tdtEarthInterface.setWebCallback(this@SearchTdtResultActivity)
        }

        // Applies the region rule straight away; the coroutine above may later overwrite this, for
        // example hiding the button when no panorama exists.
        binding.btnCheckJiejing.isGone = RegionUtils.isDomesticRegion(this) || RegionUtils.isBlockedRegion(this)

    }

    /**
     * Position changes from the map are received but ignored here.
     */
    override fun onLatLngChanged(lat: Double, lng: Double) {

    }

    override fun onMaxZoom() {
        launchInLifecycle {

            // For non-VIPs the zoom is reset on every max-zoom event, but a dialog opens only when
            // none is showing. Its first callback also runs ensureVipHint with an empty action.
            if (!isVip()) {
                tdtEarthInterface.resetZoom()
                if (customDialog == null) {
                    customDialog = showBuyVipDialog({
                        customDialog = null
                        this@SearchTdtResultActivity.ensureVipHint("MainZoom") {}
                    }, {
                        customDialog = null
                    })

                }
            }
        }

    }

    /**
     * The converted pair is destructured as latitude then longitude before being passed to flyTo.
     */
    fun flyToPoi() {
        // Converts latitude and longitude, in that order, into the WGS84 latitude and longitude
        // that flyTo takes.
        val (lat, lng) = CoordinateConverter.convert(poi.latitude, poi.longitude)

        tdtEarthInterface.flyTo(lat, lng)
    }
}
