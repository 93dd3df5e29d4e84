/*
 * Checks the GPS radar screen. One test simulates a satellite status and a fix, then reads the
 * counts, heading, position, accuracy and hidden tip. Another renders one overhead satellite per
 * constellation and compares the centre pixel with that system's legend colour. A third launches
 * without location permission and expects the tip to show.
 */
package com.pelriza.mapvr_ui674.instrument

import android.Manifest
import android.app.Application
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.graphics.drawable.GradientDrawable
import android.hardware.Sensor
import android.hardware.SensorManager
import android.location.GnssStatus
import android.location.Location
import android.location.LocationManager
import android.os.Looper
import android.view.View
import android.widget.TextView
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.CompassSatelliteView
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.GPSRadarActivity
import com.renlara.swdtgqdt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class GpsRadarTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * The shadow LocationManager is shared by the helpers and tests and receives every simulated
     * status and fix.
     */
    private val locations = shadowOf(app.getSystemService(LocationManager::class.java))

    /**
     * Builds the screen with whatever permission and sensor state is set up before it.
     */
    private fun launch() = Robolectric.buildActivity(GPSRadarActivity::class.java, Intent(app, GPSRadarActivity::class.java)).setup().get()

    /** The radar with location allowed, after one heading reading (90°, east). */
    private fun launchFacingEast(): GPSRadarActivity {
        // Permission, the GPS provider and both sensors are set up before launch, so the screen
        // finds them when it starts.
        shadowOf(app).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        locations.setProviderEnabled(LocationManager.GPS_PROVIDER, true)
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        // The readings are the same as in CompassTest, flat and facing east, which gives a heading
        // of 90°.
        return launch().also {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(floatArrayOf(-30f, 0f, -40f)).build())
        }
    }

    @Test
    fun radarShowsSatellitesHeadingAndPosition() {
        val activity = launchFacingEast()
        fun text(id: Int) = activity.findViewById<TextView>(id)!!.text.toString()

        // Builder arguments are constellation, satellite id, C/N0, elevation, azimuth, then flags
        // for ephemeris, almanac and used-in-fix. Only GPS 12 is used in the fix.
        locations.simulateGnssStatus(GnssStatus.Builder()
            .addSatellite(GnssStatus.CONSTELLATION_GPS, 12, 41.5f, 30f, 120f, true, true, true, false, 0f, false, 0f)
            .addSatellite(GnssStatus.CONSTELLATION_BEIDOU, 7, 20f, 60f, 250f, false, true, false, false, 0f, false, 0f)
            .build())
        // accuracy 5 m and a latitude of 39.9004 drive the accuracy and latitude fields.
        locations.simulateLocation(Location(LocationManager.GPS_PROVIDER).apply {
            latitude = 39.9004
            longitude = 116.4
            accuracy = 5f
            time = 1_000L
        })
        // Delivers the pending status and fix callbacks before the asserts.
        shadowOf(Looper.getMainLooper()).idle()

        // One of the two satellites is used in the fix, so the count reads 1/2.
        assertEquals("1/2", text(R.id.tvBottomRadar))
        // The east heading from launchFacingEast reads 90°E.
        assertEquals("90°E", text(R.id.tvDirection))
        // 0.9004° × 60 = 54.024′, and 0.024′ × 60 = 1.44″. The seconds show as a whole 1.
        assertEquals("39°54'1\"", text(R.id.tvLatitude))
        // The 5 m accuracy is shown as 5M.
        assertEquals("5M", text(R.id.tvAccuracy))
        assertEquals(2, activity.findViewById<CompassSatelliteView>(R.id.mCompassRadarView)!!.satellites.size)
        // With permission granted and a fix received, the tip is expected to be hidden, though it
        // still keeps its space.
        assertEquals(View.INVISIBLE, activity.findViewById<View>(R.id.notLocationTip)!!.visibility)
    }

    @Test
    @GraphicsMode(GraphicsMode.Mode.NATIVE)
    fun eachSystemsDotHasTheColourOfItsLegendSwatch() {
        // A new screen is launched per run of this test, and one radar view is reused across all
        // four constellations.
        val radar = launchFacingEast().findViewById<CompassSatelliteView>(R.id.mCompassRadarView)!!
        for ((system, swatch) in listOf(GnssStatus.CONSTELLATION_GPS to R.drawable.gps1, GnssStatus.CONSTELLATION_BEIDOU to R.drawable.beidou1,
            GnssStatus.CONSTELLATION_GLONASS to R.drawable.glonass1, GnssStatus.CONSTELLATION_GALILEO to R.drawable.galileo1)) {
            // One satellite straight overhead, used in the fix: a filled dot at the radar's centre.
            locations.simulateGnssStatus(GnssStatus.Builder().addSatellite(system, 1, 40f, 90f, 0f, true, true, true, false, 0f, false, 0f).build())
            // Delivers the status before drawing.
            shadowOf(Looper.getMainLooper()).idle()
            // The bitmap matches the radar's laid-out size, so its centre pixel is the radar's
            // centre.
            val picture = Bitmap.createBitmap(radar.width, radar.height, Bitmap.Config.ARGB_8888)
            radar.draw(Canvas(picture))
            // An exact match is required: the dot's centre pixel must equal the default colour of
            // the GradientDrawable used as that system's swatch.
            assertEquals((app.getDrawable(swatch) as GradientDrawable).color!!.defaultColor, picture.getPixel(radar.width / 2, radar.height / 2))
        }
    }

    @Test
    fun withoutPermissionTheTipShows() {
        // With no permission granted, the tip is expected to be visible.
        assertEquals(View.VISIBLE, launch().findViewById<View>(R.id.notLocationTip)!!.visibility)
    }
}
