/*
 * Follows WelcomeActivity's consent flow across three launches in one test. Refusing leaves the
 * app idle, agreeing sets the player manager and starts config sync before moving on to
 * MainActivity, and a later launch skips the dialog. playerManagerClass is cleared first, so its
 * value afterwards shows whether startup work ran.
 */
package com.pelriza.mapvr_ui674.start

import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.entrance.WelcomeActivity
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import tv.danmaku.ijk.media.exo2.Exo2PlayerManager
import unnamed.AppState
import unnamed.ConfigUtils

@RunWith(RobolectricTestRunner::class)
class WelcomeTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun nothingStartsBeforeConsentAndTheChoiceIsKept() {
        ConfigUtils.playerManagerClass = null
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(welcome.shows("用户协议与隐私政策"))
        welcome.tap("不同意")
        assertFalse(welcome.shows("用户协议与隐私政策"))
        assertNull(shadowOf(app).nextStartedActivity)
        assertFalse(welcome.isFinishing)
        assertNull(ConfigUtils.playerManagerClass)
        // An empty download URL shows that config sync did not start after the refusal.
        assertEquals("", AppState.getConfigString(SysConfigEnum.APP_DOWNLOAD_URL))
        assertFalse(AppState.isAgreed())

        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        again.tap("同意")
        waitUntil { AppState.getConfigString(SysConfigEnum.APP_DOWNLOAD_URL).isNotEmpty() }
        // Agreeing must set the player manager class and finish the welcome screen, and the main
        // screen that follows must show five tabs.
        assertEquals(Exo2PlayerManager::class.java, ConfigUtils.playerManagerClass)
        assertTrue(again.isFinishing)
        assertEquals(5, again.next(MainActivity::class.java).binding.bottomBar.childCount)

        // With the choice stored, a third launch must finish right away without showing the
        // dialog.
        val later = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertFalse(later.shows("用户协议与隐私政策"))
        assertTrue(later.isFinishing)
    }
}
