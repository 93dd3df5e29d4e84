/*
 * Sends sideways gravity readings to the calibration screen and checks that both overlay views
 * report the matching screen-plane angle.
 */
package com.pelriza.mapvr_ui674.instrument

import android.content.Context
import android.content.Intent
import android.hardware.Sensor
import android.hardware.SensorManager
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.BottomSurView
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.GuahuaJiaozhunActivity
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.ToolLevelSurView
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
class GuahuaJiaozhunTest {
    @Test
    fun overlayLinesTurnWithTheScreenPlaneAngle() {
        val app = RuntimeEnvironment.getApplication()
        val sensors = shadowOf(app.getSystemService(SensorManager::class.java))
        // Only an accelerometer is added, and it is added before the activity is built. The
        // activity is not kept, because the angles are read from static getDegrees.
        val gravity = ShadowSensor.newInstance(Sensor.TYPE_ACCELEROMETER).also { sensors.addSensor(it) }
        Robolectric.buildActivity(GuahuaJiaozhunActivity::class.java, Intent(app, GuahuaJiaozhunActivity::class.java)).setup()

        // Gravity fully along +x gives 90°, and fully along −x gives 270°, so angles run from 0 to
        // 360 rather than going negative.
        for ((x, degrees) in listOf(9.8f to 90f, -9.8f to 270f)) {
            sensors.sendSensorEventToListeners(SensorEventBuilder.newBuilder().setSensor(gravity).setValues(floatArrayOf(x, 0f, 0f)).build())
            // The assert follows the event with no looper idle, so both angles must be updated
            // inside the sensor callback. A tolerance of 0.01° allows for float rounding.
            assertEquals(degrees, ToolLevelSurView.getDegrees(), 0.01f)
            assertEquals(degrees, BottomSurView.getDegrees(), 0.01f)
        }
    }
}
