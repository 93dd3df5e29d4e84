/*
 * Sends one accelerometer reading and one magnetometer reading to the compass screen and checks
 * the heading text that its ChaosCompassView shows.
 */
package com.pelriza.mapvr_ui674.instrument

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.pelriza.mapvr_ui674.ui.instrument.compass.ChaosCompassView
import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassActivity
import com.renlara.swdtgqdt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.SensorEventBuilder
import org.robolectric.shadows.ShadowSensor

@RunWith(RobolectricTestRunner::class)
class CompassTest {
    @Test
    fun headingFollowsAccelerometerAndMagnetometer() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Both sensors are added to the shadow SensorManager before the activity is created, so
        // they already exist when it starts.
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val activity = Robolectric.buildActivity(CompassActivity::class.java, Intent(app, CompassActivity::class.java)).setup().get()

        // Gravity of 9.81 along z alone means the phone lies flat, face up.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(0f, 0f, 9.81f)).build())
        // Lying flat with magnetic north to the left: the top of the phone points east.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(floatArrayOf(-30f, 0f, -40f)).build())

        // The text joins the direction label with the whole-degree heading.
        assertEquals("东 90°", activity.findViewById<ChaosCompassView>(R.id.compassView)!!.text)
    }
}
