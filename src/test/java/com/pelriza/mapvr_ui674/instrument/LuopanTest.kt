/*
 * Tests the compass screen in two cases. The first feeds a magnetic field and repeated flat
 * gravity readings, then checks the field strength text, the dial's degree and that the dial was
 * redrawn. The second grants location permissions, enables GPS, presses the my-location button,
 * delivers a fix, and then zooms the map past 17 to bring up a prompt. The sensor shadows are
 * fields, so every test instance registers its own pair before launch() builds the activity.
 */
package com.pelriza.mapvr_ui674.instrument

import android.Manifest
import android.app.Application
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.baidu.mapapi.map.MapStatusUpdateFactory
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanActivity
import com.renlara.swdtgqdt.R
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor
import unnamed.PreferenceStore

@RunWith(RobolectricTestRunner::class)
class LuopanTest {
    private val app = RuntimeEnvironment.getApplication()
    private val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
    private val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
    private val field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }

    /**
     * setup() takes the activity through create, start and resume, so its views are in place when
     * this returns.
     */
    private fun launch() = Robolectric.buildActivity(LuopanActivity::class.java, Intent(app, LuopanActivity::class.java)).setup().get()

    @Test
    fun dialTurnsWithTheHeadingAndFieldStrengthShows() {
        val activity = launch()
        // The flag is cleared after launch so the later check sees only redraws caused by the
        // sensor events, not the first layout.
        shadowOf(activity.binding.compassView).clearWasInvalidated()
        // The field (-30, 0, -40) has magnitude √(900 + 0 + 1600) = 50, which the screen prints as
        // 50.0uT.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(floatArrayOf(-30f, 0f, -40f)).build())
        // The screen smooths the readings: it takes a few before gravity counts.
        repeat(10) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        }

        assertEquals("磁场强度: 50.0uT", activity.findViewById<TextView>(R.id.tv_magnetic_field)!!.text.toString())
        // With the device lying flat, this field must turn the dial to 90° within 0.01.
        assertEquals(90f, activity.binding.compassView.degree, 0.01f)
        // The dial is redrawn with the new heading.
        assertTrue(shadowOf(activity.binding.compassView).wasInvalidated())
    }

    @Test
    fun myLocationMovesTheMapAndZoomPastSeventeenAsksForVip() {
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val locations = shadowOf(app.getSystemService(LocationManager::class.java))
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val activity = launch()

        activity.findViewById<View>(R.id.btn_my_location)!!.performClick()
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply { latitude = 31.23; longitude = 121.47; time = 1_000L })
        // One second of looper time lets the fix be handled before the stored location_permission
        // flag is read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertTrue(PreferenceStore.getInstance().getBoolean("location_permission", false))

        // Zoom 18 is past the limit of 17 named in the test, so the prompt's btn_yes view is
        // expected inside the activity's own window.
        activity.binding.mapView.map.animateMapStatus(MapStatusUpdateFactory.zoomTo(18f))
        shadowOf(Looper.getMainLooper()).idle()
        assertNotNull(activity.window.decorView.findViewById<View>(R.id.btn_yes))
    }
}
