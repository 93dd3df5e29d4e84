/*
 * Opens SubwayBusActivity with a type extra and checks the page its WebView loads for the located
 * city. Each test starts its own StubServer and sets LocationHolder's position before the activity
 * is built. The city list is fetched off the main thread and the WebView is added only afterwards,
 * so web() polls until it appears. The JS interface named Android exposes the city code and a
 * converted position, the back key walks WebView history before the screen is left, and the
 * city-switch menu reloads the bus page.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus

import android.content.Intent
import android.os.Looper
import android.view.KeyEvent
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.recyclerview.widget.RecyclerView
import org.robolectric.RuntimeEnvironment
import com.renlara.swdtgqdt.R
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import stubserver.StubServer
import unnamed.CoordTransform
import unnamed.LocationHolder

@RunWith(RobolectricTestRunner::class)
class SubwayBusActivityTest {
    private lateinit var server: StubServer

    @Before
    fun start() {
        server = StubServer.start()
        // The position is stored as WGS84. getPosition must return it converted by CoordTransform,
        // in the form longitude,latitude.
        LocationHolder.currentMyPoi = PoiBean("我的位置", 30.2741, 120.1551, LatLngType.WGS84, "", "杭州市")
    }

    @After
    fun stop() = server.stop()

    private fun open(type: Int): SubwayBusActivity = Robolectric.buildActivity(
        SubwayBusActivity::class.java,
        Intent(RuntimeEnvironment.getApplication(), SubwayBusActivity::class.java).putExtra("type", type)
    ).setup().get()

    // The city list comes from the server off the main thread; the page follows on the main thread.
    private fun SubwayBusActivity.web(): WebView {
        // Each round sleeps 5 ms and then idles the main looper, so the main-thread step that adds
        // the WebView can run.
        while (find(binding.webContainer) == null) {
            Thread.sleep(5)
            shadowOf(Looper.getMainLooper()).idle()
        }
        return find(binding.webContainer)!!
    }

    /**
     * Depth-first search: returns the view itself if it is a WebView, otherwise the first WebView
     * found among its children in order, and null for a leaf view.
     */
    private fun find(view: View): WebView? = view as? WebView
        ?: (view as? ViewGroup)?.let { group -> (0 until group.childCount).firstNotNullOfOrNull { find(group.getChildAt(it)) } }

    @Test
    fun subwayPageOfTheLocatedCityAndBackThroughItsHistory() {
        val activity = open(2)
        val web = activity.web()
        assertEquals("file:///android_asset/subway.html", shadowOf(web).lastLoadedUrl)
        val android = shadowOf(web).getJavascriptInterface("Android") as SubwayBusActivity.AndroidJsInterface
        assertEquals(3301, android.getCode())
        val gcj = CoordTransform.convert(30.2741, 120.1551)
        assertEquals("${gcj.longitude},${gcj.latitude}", android.getPosition())
        assertEquals("地铁线路", activity.binding.toolbar.title)

        // A page opened from the line page: back returns to it, then leaves.
        shadowOf(web).pushEntryToHistory("file:///android_asset/subway.html")
        shadowOf(web).pushEntryToHistory("file:///android_asset/subway.html#line1")
        // With two history entries the first back press calls goBack and keeps the activity open.
        // After that there is no earlier entry, so the second press finishes it.
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertFalse(activity.isFinishing)
        assertEquals(1, shadowOf(web).goBackInvocations)
        activity.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        assertTrue(activity.isFinishing)
    }

    @Test
    fun busPageOfTheLocatedCityThenOfTheCityPicked() {
        val activity = open(1)
        val web = activity.web()
        // The URL passed as the assertion message is printed when the check fails.
        assertTrue(shadowOf(web).lastLoadedUrl, shadowOf(web).lastLoadedUrl.contains("cityName=杭州&cityId=018"))

        activity.binding.toolbar.menu.performIdentifierAction(R.id.action_switch_city, 0)
        val list = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.recycler)!!
        // No real layout pass runs in the test, so the dialog's RecyclerView has no view holders
        // until it is measured and laid out here.
        list.measure(0, 0)
        list.layout(0, 0, 1000, 2000)
        // 北京 heads the list; 广州, 深圳 and 天津 follow it.
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        // Picking a city must reload the page with that city's name and id and set the toolbar
        // subtitle to it.
        assertTrue(shadowOf(web).lastLoadedUrl.contains("cityName=广州&cityId=040"))
        assertEquals("广州", activity.binding.toolbar.subtitle)
    }
}
