/*
 * Opens MainActivity on its instrument tab and checks where each tool button leads. Plain tools
 * open directly. The satellite tool needs a login carrying MAP_VR. Calibration first shows a
 * dialog and asks for the camera permission. The tap helper isolates each click's started screen.
 */
package com.pelriza.mapvr_ui674.instrument

import android.Manifest
import android.app.Application
import android.content.Intent
import android.content.pm.PackageManager.PERMISSION_GRANTED
import android.os.Looper
import android.view.View
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.ui.instrument.area.AreaMeasurementActivity
import com.pelriza.mapvr_ui674.ui.instrument.compass.CompassActivity
import com.pelriza.mapvr_ui674.ui.instrument.flashlight.FlashLightActivity
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.GPSRadarActivity
import com.pelriza.mapvr_ui674.ui.instrument.gpsradar.KtwxActivity
import com.pelriza.mapvr_ui674.ui.instrument.gpsspeed.CesuActivity
import com.pelriza.mapvr_ui674.ui.instrument.guahuajiaozhun.GuahuaJiaozhunActivity
import com.pelriza.mapvr_ui674.ui.instrument.levelmeter.LevelMeterActivity
import com.pelriza.mapvr_ui674.ui.instrument.luopan.LuopanActivity
import com.renlara.swdtgqdt.R
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.net.common.vo.LoginVO
import java.time.Duration
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class InstrumentTabTest {
    private val app = RuntimeEnvironment.getApplication()
    /**
     * Clicking the bottom bar's third child, index 2, selects the instrument tab before any test
     * taps its buttons.
     */
    private val main = Robolectric.buildActivity(MainActivity::class.java).setup().get().also {
        it.binding.bottomBar.getChildAt(2).performClick()
        shadowOf(Looper.getMainLooper()).idle()
    }

    /** Taps a button of the tab; the screen it opened, if any. */
    private fun tap(id: Int): Intent? {
        // Clearing first means the intent returned below can only come from this click.
        shadowOf(app).clearNextStartedActivities()
        main.findViewById<View>(id)!!.performClick()
        // One second of main-thread time lets delayed work from the click run.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        // null when the click started nothing, for example when it only showed a dialog.
        return shadowOf(app).nextStartedActivity
    }

    @Test
    fun eachButtonOpensItsTool() {
        // mapOf keeps insertion order, so the buttons are tapped in the order listed.
        mapOf(
            R.id.btn_luopan to LuopanActivity::class.java, R.id.btn_cesu to CesuActivity::class.java,
            R.id.btn_shoudiantong to FlashLightActivity::class.java, R.id.btn_zhinanzhen to CompassActivity::class.java,
            R.id.btn_shuipingyi to LevelMeterActivity::class.java, R.id.btn_gps_laida to GPSRadarActivity::class.java,
        ).forEach { (button, screen) -> assertEquals(screen.name, tap(button)!!.component!!.className) }
        val measure = tap(R.id.btn_celiang)!!
        assertEquals(AreaMeasurementActivity::class.java.name, measure.component!!.className)
        // The measurement button also passes cehuiType "AREA", which opens the measurement screen
        // in area mode.
        assertEquals("AREA", measure.getStringExtra("cehuiType"))
    }

    @Test
    fun satellitesAreForVipOnly() {
        // Without a login, the button is expected to open the SDK's login screen. The two intents
        // are compared by component.
        assertEquals(XbqSdk.loginIntent(app).component, tap(R.id.btn_kongtianweixing)!!.component)
        // After this login, whose list holds MAP_VR, the same button opens the satellite screen.
        AppState.saveLoginInfo(LoginVO("tester", "token", listOf("MAP_VR"), false))
        assertEquals(KtwxActivity::class.java.name, tap(R.id.btn_kongtianweixing)!!.component!!.className)
    }

    @Test
    fun calibrationAsksForTheCameraFirst() {
        // The first tap starts nothing because a dialog appears instead.
        assertNull(tap(R.id.btn_guahuajiaozhun))
        // The dialog's positive button triggers the permission request.
        main.window.decorView.findViewById<View>(com.kongzue.dialogx.R.id.btn_selectPositive)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val request = shadowOf(main).lastRequestedPermission
        // Only the camera permission is requested.
        assertEquals(listOf(Manifest.permission.CAMERA), request.requestedPermissions.toList())
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        // Robolectric does not answer permission requests itself. The permission is granted and
        // the result is passed to the activity by hand, using the recorded request code.
        main.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, intArrayOf(PERMISSION_GRANTED))
        assertEquals(GuahuaJiaozhunActivity::class.java.name, shadowOf(app).nextStartedActivity.component!!.className)

        // Once the permission is held, a tap opens the calibration screen directly, with no
        // dialog.
        assertEquals(GuahuaJiaozhunActivity::class.java.name, tap(R.id.btn_guahuajiaozhun)!!.component!!.className)
    }
}
