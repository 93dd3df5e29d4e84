/*
 * Shows a live compass heading. A CompassHelper is registered as the sensor listener for both the
 * accelerometer and the magnetometer at game rate, and each azimuth it reports goes straight to
 * compassView.setVal. The listener is set before the sensors are registered, so the first readings
 * have somewhere to go.
 */
package com.pelriza.mapvr_ui674.ui.instrument.compass

import android.graphics.Color
import android.hardware.SensorManager
import android.os.Bundle
import com.pelriza.mapvr_ui674.databinding.ActivityCompassBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class CompassActivity : VBActivity<ActivityCompassBinding>() {
    private var compassHelper: CompassHelper? = null
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Black status bar with light icons; fitsSystemWindows keeps the layout below the bar.
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = Color.BLACK
            statusBarDarkFont(false)
            fitsSystemWindows(true)
            init()
        }
        binding.backButton.setOnClickListener {
            finish()
        }

        compassHelper = CompassHelper(this).also { helper ->
            helper.listener = object : CompassHelper.Listener {
                override fun onAzimuthChanged(azimuth: Float) {
                    binding.compassView.setVal(azimuth)
                }

                override fun onSensorUnavailable() {
                }

            }

            helper.sensorManager.registerListener(
                helper, helper.accelerometer, SensorManager.SENSOR_DELAY_GAME
            )

            helper.sensorManager.registerListener(
                helper, helper.magnetometer, SensorManager.SENSOR_DELAY_GAME
            )
        }
    }

    override fun onDestroy() {
        compassHelper?.let {
            // Calling unregisterListener with only the listener removes it from both sensors
            // registered in onCreate.
            it.sensorManager.unregisterListener(it)
        }
        super.onDestroy()

    }
}
