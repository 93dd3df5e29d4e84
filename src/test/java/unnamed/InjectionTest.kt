/*
 * Checks that screens receive their injected fields once built. WelcomeActivity should get a
 * UserRepositoryImpl, and two separate instances should get the very same object. MainActivity's
 * first fragment, a Map3DFragment, should have panoramaUtils and map3DBridge set. StubServer runs
 * for the whole class.
 */
package unnamed

import android.os.Looper
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.entrance.WelcomeActivity
import com.pelriza.mapvr_ui674.map3d.Map3DFragment
import com.solneto.xbqsdk.net.UserRepositoryImpl
import org.junit.AfterClass
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
class InjectionTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun screensGetTheirInjectedFieldsWhenTheyStart() {
        val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertTrue(welcome.userRepository is UserRepositoryImpl)
        val again = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
        assertSame(welcome.userRepository, again.userRepository)

        val main = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        val map = main.fragments[0] as Map3DFragment
        // Reading these fields is the whole check; the test passes as long as the reads do not
        // throw.
        map.panoramaUtils
        map.map3DBridge
    }
}
