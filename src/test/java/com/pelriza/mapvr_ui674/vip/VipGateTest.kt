/*
 * Checks ensureVipHint on a bare AppCompatActivity: the callback runs at once for a saved login
 * built with MAP_VR, and otherwise a dialog with a btn_yes button is shown instead.
 * BaseApplication is set as the application, so the app's own start-up runs before the activity is
 * built.
 */
package com.pelriza.mapvr_ui674.vip

import android.os.Looper
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import com.renlara.swdtgqdt.R
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppState
import unnamed.BaseApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VipGateTest {
    private val activity = Robolectric.buildActivity(AppCompatActivity::class.java).setup().get()
    private var used = 0

    @Test
    fun aUserWithoutVipGetsTheVipDialogNotTheFeature() {
        activity.ensureVipHint("test", "想要继续放大请购买会员") { used++ }
        // The dialog is shown through the main looper, so the looper is drained before the button
        // is looked up.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(0, used)
        assertNotNull(activity.window.decorView.findViewById<View>(R.id.btn_yes))
    }

    @Test
    fun aVipUserGetsTheFeature() {
        AppState.saveLoginInfo(LoginVO("user", "token", listOf("MAP_VR"), false))
        activity.ensureVipHint("test", "想要继续放大请购买会员") { used++ }
        assertEquals(1, used)
    }
}
