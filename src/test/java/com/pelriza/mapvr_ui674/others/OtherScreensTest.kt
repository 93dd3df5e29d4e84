/*
 * Starts screens outside the main flow directly: activities with their intents, and fragments
 * inside a bare FragmentActivity. A stub server runs for the whole class, and the local map web
 * server runs per test. Each test begins as a VIP user. Most checks read the URL a WebView loaded
 * and the last script it evaluated after a button press. The others read texts computed from
 * sensor events, map taps or a dialog choice.
 */
package com.pelriza.mapvr_ui674.others

import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.webkit.WebView
import android.widget.TextView
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.recyclerview.widget.RecyclerView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.model.LatLng
import com.pelriza.mapvr_ui674.ui.instrument.area.DistanceMeasurementActivity
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanFragment
import com.pelriza.mapvr_ui674.ui.instrument.moon.MoonFragment
import com.pelriza.mapvr_ui674.ui.map.MapFragment
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.CityCodeDialog
import com.pelriza.mapvr_ui674.ui.instrument.subwaybus.SubwayBusActivity
import com.pelriza.mapvr_ui674.ui.tdtearth.CoordinateConverter
import com.pelriza.mapvr_ui674.ui.tdtearth.MarkersActivity
import com.pelriza.mapvr_ui674.ui.tdtearth.SearchTdtResultActivity
import com.pelriza.mapvr_ui674.ui.tdtearth.TdtMapFragment
import com.renlara.swdtgqdt.R
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.junit.After
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowSensor
import stubserver.StubServer
import unnamed.AppState
import unnamed.BaseApplication

/** Screens of other versions, started as Android starts them (fragments in a plain host). */
@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class OtherScreensTest {
    companion object {
        lateinit var server: StubServer

        /**
         * One stub server serves every test in the class.
         */
        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private val app get() = RuntimeEnvironment.getApplication()

    @Before
    fun vipWithMapServer() {
        // Every test runs as a VIP user, so no screen here stops at a login prompt.
        AppState.saveLoginInfo(LoginVO("u", "t", listOf("MAP_VR"), false))
        XbqMap3DInstance.startWebServer(app)
    }

    @After
    fun stopMapServer() = XbqMap3DInstance.webServer!!.stop()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    /**
     * Adds the fragment to the host's content view with commitNow, so it is attached and its view
     * exists when this returns.
     */
    private fun <F : Fragment> hosted(fragment: F): F {
        val host = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        idle()
        return fragment
    }

    @Test
    fun tdtResultFliesToThePoiAndOpensTheMarkerTool() {
        val intent = Intent(app, SearchTdtResultActivity::class.java)
            .putExtra("poi", PoiBean("故宫", 39.9163, 116.3972, LatLngType.GCJ02))
        val activity = Robolectric.buildActivity(SearchTdtResultActivity::class.java, intent).setup().get()
        idle()
        // This screen's WebView is reached through the activity's agentWeb.
        val web = shadowOf(activity.agentWeb!!.webCreator.webView)
        assertEquals(XbqMap3DInstance.getMapUrl(), web.lastLoadedUrl)
        activity.binding.btnFlyToPoi.performClick()
        // The expected point comes from CoordinateConverter, and this page's flyTo takes no
        // height.
        val point = CoordinateConverter.convert(39.9163, 116.3972)
        assertEquals("flyTo(${point.lat},${point.lng})", web.lastEvaluatedJavascript)
        activity.binding.btnMarkerEdit.performClick()
        assertEquals(MarkersActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun luopanFragmentShowsTheFieldOverThe3dPage() {
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val view = hosted(LuopanFragment()).requireView()
        val web = view.requireViewById<android.view.ViewGroup>(R.id.webviewLayout).getChildAt(0) as WebView
        assertEquals(XbqMap3DInstance.getMapUrl(), shadowOf(web).lastLoadedUrl)
        // The field (30, 40, 0) has magnitude √(900 + 1600 + 0) = 50, shown as 50.0uT.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(floatArrayOf(30f, 40f, 0f)).build())
        assertEquals("磁场强度: 50.0uT", view.requireViewById<TextView>(R.id.tvContextUt).text.toString())
    }

    @Test
    fun distanceGrowsWithTapsAndItsTwoButtonsTakePointsAway() {
        val activity = Robolectric.buildActivity(DistanceMeasurementActivity::class.java,
            Intent(app, DistanceMeasurementActivity::class.java)).setup().get()
        val map = activity.binding.mapview
        // At the equator and zoom 15, 100 px are 477.2 m.
        map.map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 15f))
        // Three taps, each a down then an up: at the centre, 100 px right of it, and then 100 px
        // above that. That makes two legs of 100 px, so 2 × 477.2 = 954.4 m.
        for ((dx, dy) in listOf(0f to 0f, 100f to 0f, 100f to -100f)) {
            for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
                map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.width / 2f + dx, map.height / 2f + dy, 0))
            }
        }
        // Kilometres are shown to two places: 954.4 m gives 0.95 and 477.2 m gives 0.48.
        assertEquals("距离：954.4米   0.95km", activity.binding.tvDistance.text.toString())
        activity.binding.btnClear.performClick()
        // Clear leaves one 100 px leg, and withdraw then leaves none, which shows as 0.0米 and
        // 0.0km.
        assertEquals("距离：477.2米   0.48km", activity.binding.tvDistance.text.toString())
        activity.binding.btnWithdraw.performClick()
        assertEquals("距离：0.0米   0.0km", activity.binding.tvDistance.text.toString())
    }

    @Test
    fun markerToolMarksWhereTheEarthIsTapped() {
        val activity = Robolectric.buildActivity(MarkersActivity::class.java).setup().get()
        idle()
        // The page's tap callback is called directly, and the first marker gets the id 标注1.
        activity.tdtEarthInterface.onLocationClick(31.2, 121.5)
        idle()
        assertEquals("addEntity(31.2,121.5,{id:'标注1'})", shadowOf(activity.agentWeb!!.webCreator.webView).lastEvaluatedJavascript)
    }

    @Test
    fun earthTabZoomsTheEarthPage() {
        val fragment = hosted(TdtMapFragment())
        val web = shadowOf(fragment.agentWeb!!.webCreator.webView)
        assertEquals(XbqMap3DInstance.getMapUrl(), web.lastLoadedUrl)
        fragment.binding.btnEnlarge.performClick()
        assertEquals("zoomIn()", web.lastEvaluatedJavascript)
    }

    @Test
    fun twoDimensionalMapSwitchesTo3d() {
        val fragment = hosted(MapFragment())
        val web = shadowOf(fragment.binding.webviewLayout.getChildAt(0) as WebView)
        // The 2D map loads index.html from the local server on its listening port, and its 3D
        // button sends onMap3D(true);.
        assertEquals("http://127.0.0.1:${XbqMap3DInstance.webServer!!.listeningPort}/index.html", web.lastLoadedUrl)
        fragment.binding.btn3D.performClick()
        assertEquals("onMap3D(true);", web.lastEvaluatedJavascript)
        // Street view switched off keeps its button, so it can be switched on again.
        fragment.binding.btnStreetscape.performClick()
        idle()
        assertEquals(View.VISIBLE, fragment.binding.btnStreetscape.visibility)
    }

    @Test
    fun moonFragmentShowsTheMoonPage() {
        val fragment = hosted(MoonFragment())
        assertEquals("file:///android_asset/moon.html", shadowOf(fragment.binding.webview).lastLoadedUrl)
    }

    @Test
    fun cityPickedInTheDialogBecomesTheSubwayCity() {
        val intent = Intent(app, SubwayBusActivity::class.java).putExtra("type", 2)
        val activity = Robolectric.buildActivity(SubwayBusActivity::class.java, intent).setup().get()
        // Waits up to five seconds of real time for the subtitle to become 深圳市 before switching
        // city.
        val end = System.currentTimeMillis() + 5000
        while (activity.binding.toolbar.subtitle != "深圳市" && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            idle()
        }
        activity.binding.toolbar.menu.performIdentifierAction(R.id.action_switch_city, 0)
        val list = (ShadowDialog.getLatestDialog() as CityCodeDialog).requireViewById<RecyclerView>(R.id.recycler)
        // Measure and layout give the dialog's list its children; child 2 is the third row, and
        // picking it sets the subtitle to 广州.
        list.measure(0, 0)
        list.layout(0, 0, 1080, 5000)
        list.getChildAt(2).performClick()
        assertEquals("广州", activity.binding.toolbar.subtitle)
    }
}
