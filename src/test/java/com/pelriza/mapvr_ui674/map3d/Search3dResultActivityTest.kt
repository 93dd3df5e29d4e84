/*
 * Tests the screen that shows one searched place on the 3D map page. Setup starts the shared map
 * web server, opens the activity with a GCJ02 poi, and takes the WebView from the container's
 * first child. Tests then act as the page through the xbqsdk bridge and check the scripts
 * evaluated and the intents started. Each test stops and clears the server afterwards.
 */
package com.pelriza.mapvr_ui674.map3d

import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.BaseDialog
import com.renlara.swdtgqdt.R
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class Search3dResultActivityTest {
    /**
     * The poi is given in GCJ02, while the page receives WGS84 coordinates converted from it.
     */
    private val poi = PoiBean("西湖", 30.2590, 120.1388, LatLngType.GCJ02, "杭州市西湖区", "杭州市")
    private lateinit var activity: Search3dResultActivity
    private lateinit var web: WebView

    @Before
    fun open() {
        // Started before the activity is built, because the test expects the activity to load the
        // server's map URL.
        XbqMap3DInstance.startWebServer(RuntimeEnvironment.getApplication())
        val intent = Intent(RuntimeEnvironment.getApplication(), Search3dResultActivity::class.java).putExtra("poi", poi)
        activity = Robolectric.buildActivity(Search3dResultActivity::class.java, intent).setup().get()
        web = activity.binding.webContainer.getChildAt(0) as WebView
    }

    @After
    fun stop() {
        XbqMap3DInstance.webServer?.stop()
        XbqMap3DInstance.webServer = null
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    private fun script() = shadowOf(web).lastEvaluatedJavascript

    private fun page() = shadowOf(web).getJavascriptInterface("xbqsdk") as XbqMap3DBridge

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * Depth-first search for the first TextView whose text equals text, or null.
     */
    private fun text(view: View, text: String): View? = if ((view as? TextView)?.text == text) view
    else (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { text(group.getChildAt(it), text) } }

    @Test
    fun placeOnThePageWithItsMarker() {
        assertEquals(XbqMap3DInstance.getMapUrl(), shadowOf(web).lastLoadedUrl)
        assertEquals("西湖", activity.binding.tvName.text)
        // Once the page reports it has loaded, the screen flies to the place at height 2500.
        page().onMapLoaded()
        idle()
        val wgs = poi.toTypedLatLng().toWgs84()
        assertEquals("flyTo(${wgs.lat},${wgs.lng},2500)", script())
        click(activity.binding.btnMarker)
        // The script is passed as the failure message, so a mismatch shows what was sent.
        assertTrue(script(), script().startsWith("addEntity(") && script().contains("\"id\":\"marker\""))
    }

    @Test
    fun shareNavigationCallAndMapApps() {
        click(activity.binding.btnShare)
        val chooser = shadowOf(activity).nextStartedActivity
        assertEquals(Intent.ACTION_CHOOSER, chooser.action)
        // The shared text starts with the place name followed by a marker link.
        assertTrue(chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!.getStringExtra(Intent.EXTRA_TEXT)!!.startsWith("西湖 https://uri.amap.com/marker?position="))

        click(activity.binding.btnNavigation)
        val dialog = activity.supportFragmentManager.fragments.single { it is NavigationDialog }
        // The navigation dialog's map button starts an intent with the amapuri scheme.
        click(dialog.requireView().findViewById(R.id.btnGaodeMap)!!)
        assertEquals("amapuri", shadowOf(activity).nextStartedActivity.data!!.scheme)

        click(activity.binding.btnCall)
        // The call button opens a confirmation, and clicking its 拨打 text starts a dial intent.
        click(text(activity.window.decorView, "拨打")!!)
        assertEquals(Intent.ACTION_DIAL, shadowOf(activity).nextStartedActivity.action)

        // The chooser listener maps each map app's name to that app's URI scheme.
        MapChooserListener(activity).invoke("百度地图")
        assertEquals("baidumap", shadowOf(activity).nextStartedActivity.data!!.scheme)
        MapChooserListener(activity).invoke("腾讯地图")
        assertEquals("qqmap", shadowOf(activity).nextStartedActivity.data!!.scheme)
    }

    @Test
    fun streetViewAndZoomPastTheLimitAreForVip() {
        // For a non-VIP user, street view opens login, and max zoom resets the zoom and shows a
        // custom dialog.
        click(activity.binding.btnCheckJiejing)
        assertEquals(XbqSdk.loginIntent(activity).component, shadowOf(activity).nextStartedActivity.component)
        page().onMaxZoom()
        idle()
        assertEquals("resetZoom()", script())
        assertTrue(BaseDialog.getRunningDialogList().any { it is CustomDialog })

        AppState.saveLoginInfo(LoginVO("user", "token", listOf("MAP_VR"), false))
        click(activity.binding.btnCheckJiejing)
        val panorama = shadowOf(activity).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, panorama.component!!.className)
        // As a VIP, street view starts the panorama with a spot name that contains the place name.
        assertTrue(panorama.getStringExtra(PanoramaActivity.SCENIC_SPOT_NAME)!!.contains("西湖"))
    }
}
