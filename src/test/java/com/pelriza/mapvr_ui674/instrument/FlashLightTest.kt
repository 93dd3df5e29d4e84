/*
 * Clicks the flashlight screen's button twice with one back camera present, and checks that the
 * torch and the button's label follow each click.
 */
package com.pelriza.mapvr_ui674.instrument

import android.content.Context
import android.content.Intent
import android.hardware.camera2.CameraCharacteristics
import android.hardware.camera2.CameraManager
import android.widget.Button
import com.pelriza.mapvr_ui674.ui.instrument.flashlight.FlashLightActivity
import com.renlara.swdtgqdt.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowCameraCharacteristics

@RunWith(RobolectricTestRunner::class)
class FlashLightTest {
    @Test
    fun buttonTurnsTheBackCamerasTorchOnAndOff() {
        val app = RuntimeEnvironment.getApplication()
        val cameras = shadowOf(app.getSystemService(CameraManager::class.java))
        // Camera "0" has a flash and faces backwards, the two conditions
        // TorchCompat.setTorchEnabled looks for.
        cameras.addCamera("0", ShadowCameraCharacteristics.newCameraCharacteristics().also {
            shadowOf(it).set(CameraCharacteristics.FLASH_INFO_AVAILABLE, true)
            shadowOf(it).set(CameraCharacteristics.LENS_FACING, CameraCharacteristics.LENS_FACING_BACK)
        })
        // The camera is registered before the activity is created.
        val activity = Robolectric.buildActivity(FlashLightActivity::class.java, Intent(app, FlashLightActivity::class.java)).setup().get()
        val button = activity.findViewById<Button>(R.id.btnToggleFlashlight)!!

        button.performClick()
        // The shadow CameraManager records the last torch mode set for "0".
        assertEquals(true, cameras.getTorchMode("0"))
        // While the torch is on, the button shows "关闭". After it is turned off, it shows "打开".
        assertEquals("关闭", button.text)

        button.performClick()
        assertEquals(false, cameras.getTorchMode("0"))
        assertEquals("打开", button.text)
    }
}
