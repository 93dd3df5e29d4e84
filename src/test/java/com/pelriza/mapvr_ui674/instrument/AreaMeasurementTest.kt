/*
 * Drives the area-measurement screen under Robolectric. It opens the screen in AREA mode, taps the
 * Baidu MapView by dispatching touch events measured from its centre, and checks the summary text
 * in tvInfo. A second test clicks zoom-in until a dialog with btn_yes appears. JUnit makes a new
 * instance of the class per test and the fields build an activity at construction, so each test
 * gets its own screen.
 */
package com.pelriza.mapvr_ui674.instrument

import android.content.Context
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.baidu.mapapi.map.MapView
import com.baidu.mapapi.model.LatLng
import com.pelriza.mapvr_ui674.ui.instrument.area.AreaMeasurementActivity
import com.renlara.swdtgqdt.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AreaMeasurementTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The cehuiType extra "AREA" selects area mode, and the screen starts in it.
     */
    private val activity = Robolectric.buildActivity(AreaMeasurementActivity::class.java,
        Intent(app, AreaMeasurementActivity::class.java).putExtra("cehuiType", "AREA")).setup().get()
    private val map = activity.findViewById<MapView>(R.id.mapview)!!
    private val info = activity.findViewById<TextView>(R.id.tvInfo)!!

    /** Taps the map dx, dy pixels from its centre. */
    private fun tap(dx: Float, dy: Float) {
        for (action in listOf(MotionEvent.ACTION_DOWN, MotionEvent.ACTION_UP)) {
            // A DOWN and an UP at the same point, with zero times and no meta state, form one tap.
            // dx and dy are added to half the view's width and height.
            map.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, map.width / 2f + dx, map.height / 2f + dy, 0))
        }
    }

    private fun click(id: Int) {
        activity.findViewById<View>(id)!!.performClick()
        // Lets one second of posted main-thread work run, so the text reflects the click.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    }

    @Test
    fun tapsGiveAreaPerimeterAndDistance() {
        // At the equator and zoom 15, 100 px are 477.2 m.
        map.map.animateMapStatus(MapStatusUpdateFactory.newLatLngZoom(LatLng(0.0, 0.0), 15f))
        // The three taps make a right triangle with two 100 px legs, so each leg is 477.2 m. Area
        // = 477.2² / 2 ≈ 113,858.7 m², which at 666.67 m² per mu is 170.79 mu. Perimeter = 477.2 ×
        // (2 + √2) ≈ 1,629.25 m.
        tap(0f, 0f)
        tap(100f, 0f)
        tap(0f, -100f)
        assertEquals("面积：113858.7平方米   170.79亩\n周长：1629.25米   1.63公里", info.text.toString())

        click(R.id.btnUndo)
        // After one undo leaves two points, both area and perimeter are expected to read zero.
        assertEquals("面积：0.0平方米   0.0亩\n周长：0.0米   0.0公里", info.text.toString())

        // In distance mode, three taps make a path of two 477.2 m legs. Undo drops the last leg,
        // leaving 477.2 m, or 0.48 km.
        click(R.id.btnDistance)
        tap(0f, 0f)
        tap(100f, 0f)
        tap(100f, -100f)
        click(R.id.btnUndo)
        assertEquals("距离：477.2米   0.48km", info.text.toString())
    }

    @Test
    fun zoomingPastSeventeenAsksForVip() {
        // Six zoom-in clicks must be enough to bring up the dialog. Each click idles one second.
        repeat(6) { click(R.id.btnZoomIn) }
        assertNotNull(activity.window.decorView.findViewById<View>(R.id.btn_yes))
    }
}
