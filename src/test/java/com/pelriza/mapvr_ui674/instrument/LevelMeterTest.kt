/*
 * Drives the level meter screen through Robolectric's shadow sensor manager. An accelerometer and
 * a magnetometer are registered with the shadow before the activity is built, so both exist during
 * setup. The test sends one field reading and then one gravity reading built from a known tilt. It
 * then checks the shown angles and where the bubble sits against its ring.
 */
package com.pelriza.mapvr_ui674.instrument

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import android.widget.TextView
import com.pelriza.mapvr_ui674.ui.instrument.levelmeter.LevelMeterActivity
import com.renlara.swdtgqdt.R
import kotlin.math.cos
import kotlin.math.sin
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
class LevelMeterTest {
    @Test
    fun tiltShowsAnglesAndKeepsTheBubbleInsideTheRing() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        val field = ShadowSensor.newInstance(Sensor.TYPE_MAGNETIC_FIELD).also { sensors.addSensor(it) }
        val activity = Robolectric.buildActivity(LevelMeterActivity::class.java, Intent(app, LevelMeterActivity::class.java)).setup().get()
        val view = activity.binding.levelMeterView

        // Tilted 20.5° about the x axis and 40.5° about the y axis.
        val pitch = Math.toRadians(20.5)
        val roll = Math.toRadians(40.5)
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(field).setValues(floatArrayOf(0f, 30f, -40f)).build())
        // The gravity vector is 9.81 split by the tilt. With cos 20.5° ≈ 0.937, sin 20.5° ≈ 0.350,
        // sin 40.5° ≈ 0.649 and cos 40.5° ≈ 0.760 it is about (5.97, -3.44, 6.99), and its length
        // stays 9.81.
        sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(
            (9.81 * cos(pitch) * sin(roll)).toFloat(), (-9.81 * sin(pitch)).toFloat(), (9.81 * cos(pitch) * cos(roll)).toFloat()
        )).build())

        // Tilts of 40.5° and 20.5° are expected to show as 40° and 20°, so the shown values are
        // not rounded half up.
        assertEquals("40°", activity.findViewById<TextView>(R.id.number)!!.text.toString())
        assertEquals("X：40°   Y：20°", activity.findViewById<TextView>(R.id.tvXOrY)!!.text.toString())
        // Passes only if the bubble point lies within the limit radius less the bubble size, with
        // 0.5 of slack for float error.
        assertEquals(false, view.isPointOutside(view.bubblePoint, view.limitRadius - view.bubbleSize + 0.5f))
    }
}
