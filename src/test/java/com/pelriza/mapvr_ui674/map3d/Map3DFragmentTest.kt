/*
 * Tests the 3D map tab of the main activity against a stub server and the local map web server.
 * Each test launches the app and finds the tab's WebView. It then either clicks the tab's buttons
 * and reads the last script the WebView evaluated, or plays the page's part by calling the bridge
 * registered as xbqsdk. VIP rules are checked by saving a login with the MAP_VR role partway
 * through a test. Screens opened from IO threads are awaited with startedAfterIo().
 */
package com.pelriza.mapvr_ui674.map3d

import android.Manifest
import android.app.Activity
import android.content.Intent
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.interfaces.BaseDialog
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.start.startApp
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanActivity
import com.pelriza.mapvr_ui674.ui.instrument.moon.MoonWebActivity
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity
import com.pelriza.mapvr_ui674.ui.map.SearchActivity
import com.pelriza.mapvr_ui674.ui.vr.VrActivity
import com.renlara.swdtgqdt.R
import com.solneto.xbqmap3d.XbqMap3DBridge
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO
import java.net.URL
import java.time.Duration
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.AppState
import unnamed.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class Map3DFragmentTest {
    /**
     * A getter, so each test reads the application Robolectric made for it.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private lateinit var server: StubServer
    private lateinit var main: MainActivity
    private lateinit var fragment: Map3DFragment
    private lateinit var web: WebView

    @Before
    fun start() {
        server = StubServer.start()
        // Privacy consent is stored before launch() starts the app.
        PreferenceStore.of(AppState.PREF_NAME).putBoolean(AppState.KEY_PRIVACY_AGREED, true)
        launch()
    }

    @After
    fun stop() {
        // The map web server is held in a shared object, so it is stopped and cleared after each
        // test to keep tests apart.
        XbqMap3DInstance.webServer?.stop()
        XbqMap3DInstance.webServer = null
        server.stop()
    }

    private fun launch() {
        // Stops any server still running before startApp(), so a second launch in one test starts
        // clean.
        XbqMap3DInstance.webServer?.stop()
        main = startApp()
        idle()
        fragment = main.supportFragmentManager.fragments.first { it is Map3DFragment } as Map3DFragment
        // The WebView sits somewhere inside webviewLayout, so it is searched for; the !! fails if
        // none is there.
        web = find(fragment.binding.webviewLayout)!!
    }

    private fun idle() = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

    /**
     * Searches depth first and returns the first WebView found, or null.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    private fun click(view: View) {
        view.performClick()
        idle()
    }

    /**
     * The object the page would call; tests invoke its callbacks as the page's script would.
     */
    private fun page() = shadowOf(web).getJavascriptInterface("xbqsdk") as XbqMap3DBridge

    private fun script() = shadowOf(web).lastEvaluatedJavascript

    private fun started() = shadowOf(app).nextStartedActivity

    // Work handed to an IO thread: the screen it opens shows up once the main thread has run again.
    private fun startedAfterIo(): Intent {
        // Has no time limit, so a screen that never opens leaves the test running.
        while (true) {
            idle()
            started()?.let { return it }
            Thread.sleep(5)
        }
    }

    private fun becomeVip() = AppState.saveLoginInfo(LoginVO("user", "token", listOf("MAP_VR"), false))

    private fun allowLocation() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val manager = app.getSystemService(LocationManager::class.java)
        shadowOf(manager).setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        // These coordinates reappear in the flyTo call expected by
        // myLocationFliesToTheDevicePosition.
        shadowOf(manager).simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 30.2741
            longitude = 120.1551
            time = System.currentTimeMillis()
        })
    }

    @Test
    fun mapPageFromTheLocalServerAndTheZoomButtons() {
        assertEquals(XbqMap3DInstance.getMapUrl(), shadowOf(web).lastLoadedUrl)
        // Reads the page over HTTP from the local server and checks that it defines the zoomIn
        // function the button calls.
        assertTrue(URL(XbqMap3DInstance.getMapUrl()).readText().contains("function zoomIn()"))
        click(fragment.binding.enlargeButton)
        assertEquals("zoomIn()", script())
        click(fragment.binding.shrinkButton)
        assertEquals("zoomOut()", script())
    }

    @Test
    fun maxZoomResetsTheZoomAndOffersVipOnlyToOthers() {
        // Without VIP, reaching the page's maximum zoom evaluates resetZoom() and shows a custom
        // dialog.
        page().onMaxZoom()
        idle()
        assertEquals("resetZoom()", script())
        assertTrue(BaseDialog.getRunningDialogList().any { it is CustomDialog })

        becomeVip()
        // After becoming VIP, the shrink click leaves zoomOut() as the last script; it is still
        // last after onMaxZoom, so no reset was sent.
        click(fragment.binding.shrinkButton)
        page().onMaxZoom()
        idle()
        assertEquals("zoomOut()", script())
    }

    @Test
    fun myLocationFliesToTheDevicePosition() {
        allowLocation()
        click(fragment.binding.btnMyLocation)
        // Latitude, longitude and 1500 go into the page call in that order.
        assertEquals("flyTo(30.2741,120.1551,1500)", script())
    }

    @Test
    fun aPlaceSearchedForOpensInTheResultScreen() {
        click(fragment.binding.btnSearch)
        // The search screen is started for a result, so its reply must be fed back through
        // receiveResult.
        val forResult = shadowOf(main).nextStartedActivityForResult
        assertEquals(SearchActivity::class.java.name, forResult.intent.component!!.className)

        val search = Robolectric.buildActivity(SearchActivity::class.java, forResult.intent).setup().get()
        search.binding.etSearch.setText("西湖")
        click(search.binding.imgQuery)
        // Waits in real time for the stub server's results to reach the adapter.
        while (search.adapter.data.isEmpty()) {
            Thread.sleep(5)
            idle()
        }
        // Measure and layout give the list its children; without them no holder exists for
        // position 0.
        search.binding.recyclerView.measure(0, 0)
        search.binding.recyclerView.layout(0, 0, 1000, 2000)
        click(search.binding.recyclerView.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals(Activity.RESULT_OK, shadowOf(search).resultCode)

        // Hands the search screen's result back to main, which then starts the result screen with
        // the chosen poi.
        shadowOf(main).receiveResult(forResult.intent, Activity.RESULT_OK, shadowOf(search).resultIntent)
        idle()
        val result = started()
        assertEquals(Search3dResultActivity::class.java.name, result.component!!.className)
        val poi = result.getParcelableExtra<PoiBean>("poi")!!
        assertEquals("西湖", poi.name)
        // Where the server has it (WGS84 30.2430, 120.1500), once the app's GCJ02 is taken back.
        val wgs = poi.toTypedLatLng().toWgs84()
        assertEquals(30.2430, wgs.lat, 1e-4)
        assertEquals(120.1500, wgs.lng, 1e-4)
    }

    @Test
    fun emptyKeywordIsRefused() {
        click(fragment.binding.btnSearch)
        val search = Robolectric.buildActivity(SearchActivity::class.java, shadowOf(main).nextStartedActivityForResult.intent).setup().get()
        // A keyword of only spaces is refused with a pop tip, and nothing is searched.
        search.binding.etSearch.setText("  ")
        click(search.binding.imgQuery)
        val tip = BaseDialog.getRunningDialogList().filterIsInstance<PopTip>().last()
        assertEquals(app.getString(R.string.pls_type_keyword), tip.message.toString())
        assertTrue(search.adapter.data.isEmpty())
    }

    @Test
    fun streetViewOfATappedPointWhileSwitchedOnForVip() {
        // A message dialog is showing after the first launch.
        assertTrue(BaseDialog.getRunningDialogList().any { it is MessageDialog })
        assertEquals(View.VISIBLE, fragment.binding.streetscapeButton.visibility)
        page().onLocationClick(48.8584, 2.2945)
        // For a non-VIP user, a tapped point opens the login screen.
        assertEquals(XbqSdk.loginIntent(app).component, startedAfterIo().component)

        becomeVip()
        // For a VIP, the first click switches street view off, so the next tap opens nothing. The
        // second click switches it back on, and the tap then opens the panorama.
        click(fragment.binding.streetscapeButton)
        page().onLocationClick(48.8584, 2.2945)
        idle()
        assertNull(started())
        click(fragment.binding.streetscapeButton)
        page().onLocationClick(48.8584, 2.2945)
        assertEquals(PanoramaActivity::class.java.name, startedAfterIo().component!!.className)

        BaseDialog.getRunningDialogList().filterIsInstance<MessageDialog>().forEach { it.dismiss() }
        // Once that dialog has been dismissed, a relaunch does not show it again.
        launch()
        assertTrue(BaseDialog.getRunningDialogList().none { it is MessageDialog })
    }

    @Test
    fun compassIsForVip() {
        allowLocation()
        click(fragment.binding.btnLuopan)
        // The compass needs VIP: first it opens the login screen, then after becoming VIP it opens
        // LuopanActivity.
        assertEquals(XbqSdk.loginIntent(app).component, started().component)
        becomeVip()
        idle()
        click(fragment.binding.btnLuopan)
        assertEquals(LuopanActivity::class.java.name, started().component!!.className)
    }

    @Test
    fun subwayAndBusOpenTheirLinePages() {
        allowLocation()
        click(fragment.binding.btnDitie)
        val subway = startedAfterIo()
        assertEquals(SubwayBusActivity::class.java.name, subway.component!!.className)
        // The subway button sends type 2 and the bus button sends type 1.
        assertEquals(2, subway.getIntExtra("type", 0))
        click(fragment.binding.btnGongjiao)
        assertEquals(1, startedAfterIo().getIntExtra("type", 0))
    }

    @Test
    fun moonPageAndVr() {
        click(fragment.binding.btnYueqiu)
        val moon = Robolectric.buildActivity(MoonWebActivity::class.java, started()).setup().get()
        // The moon page is a bundled asset, and its back button finishes the activity.
        assertEquals("file:///android_asset/moon.html", shadowOf(moon.binding.webView).lastLoadedUrl)
        click(moon.binding.backButton)
        assertTrue(moon.isFinishing)

        // The VR button is shown and opens VrActivity.
        assertEquals(View.VISIBLE, fragment.binding.btnVr.visibility)
        click(fragment.binding.btnVr)
        assertEquals(VrActivity::class.java.name, started().component!!.className)
    }
}
