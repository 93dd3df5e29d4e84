/*
 * Exercises UserRepositoryImpl through a Retrofit CommonApi built by NetworkModule, against a
 * StubServer started before each test and stopped after it. It covers register, login, logout,
 * account deletion, feedback, payment, and the config and user-info syncs. Each is judged by what
 * it leaves in AppState, by the UserInfoChanged events it posts, and by what the server answers
 * afterwards.
 */
package unnamed

import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.UserRepositoryImpl
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.common.dto.ProductListDto
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import com.blankj.utilcode.util.Utils
import kotlinx.coroutines.runBlocking
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import stubserver.StubServer

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class UserRepositoryImplTest {
    private lateinit var server: StubServer
    private lateinit var api: CommonApi
    private lateinit var repository: UserRepositoryImpl

    @Before
    fun start() {
        // The utilcode library's own start-up provider does this in an installed app.
        Utils.init(RuntimeEnvironment.getApplication())
        server = StubServer.start()
        api = NetworkModule.createRetrofit().create(CommonApi::class.java)
        repository = UserRepositoryImpl(api)
    }

    @After
    fun stop() = server.stop()

    @Test
    fun registerLogsInAndPostsTheChange() = runBlocking {
        // An anonymous object with a @Subscribe method counts UserInfoChanged events; it is
        // registered only around the register call, so a count of 1 means registering posted
        // exactly one event.
        val events = object {
            var count = 0

            @Subscribe
            fun on(event: UserInfoChanged) {
                count++
            }
        }
        EventBus.getDefault().register(events)
        assertTrue(repository.register("amy", "pw1").success())
        EventBus.getDefault().unregister(events)
        assertEquals(1, events.count)
        assertEquals("amy", AppState.getLoginInfo()!!.userName)
        // A second registration under the same name should fail and carry the server's message for
        // a name already taken.
        assertEquals("用户名已存在", repository.register("amy", "other").message)
    }

    @Test
    fun loginChecksThePasswordAndLogoutEndsIt() = runBlocking {
        assertFalse(repository.login("demo", "wrong").success())
        assertFalse(AppState.isLoggedIn())
        assertTrue(repository.login("demo", "demo123").success())
        val token = AppState.getLoginInfo()!!.token
        repository.logout()
        assertFalse(AppState.isLoggedIn())
        // Asking for user info with the old token shows that logout ended the session on the
        // server too, not just in AppState.
        assertFalse(api.userInfo(BaseDto(token)).success())
    }

    @Test
    fun syncEndsALoginTheServerNoLongerKnows() = runBlocking {
        repository.login("demo", "demo123")
        // The session is ended on the server without the repository knowing, so syncUserInfo has
        // to see the refused token and clear the local login.
        api.logout(BaseDto(AppState.getLoginInfo()!!.token))
        repository.syncUserInfo().join()
        assertFalse(AppState.isLoggedIn())
    }

    @Test
    fun deletedAccountCanNoLongerLogIn() = runBlocking {
        repository.register("bob", "pw2")
        assertTrue(repository.deleteAccount().success())
        assertFalse(AppState.isLoggedIn())
        assertFalse(repository.login("bob", "pw2").success())
    }

    @Test
    fun feedbackReachesTheServer() = runBlocking {
        repository.feedback("地图加载慢")
        assertEquals(listOf("地图加载慢"), server.feedback())
    }

    @Test
    fun payNeedsALoginAndStaysUnpaidUntilBillingCompletes() = runBlocking {
        val product = api.productList(ProductListDto("MAP_VR")).data!![0]
        assertEquals(401, repository.pay(product, PayTypeEnum.ALIPAY_APP).code)
        repository.login("demo", "demo123")
        val order = repository.pay(product, PayTypeEnum.WXPAY_APP).data!!
        assertFalse(order.paid)
        assertFalse(AppState.isVip("MAP_VR"))
        // Until the server marks the order paid, neither the order nor AppState shows VIP; only
        // the sync after completePayment brings MAP_VR into AppState.
        server.completePayment(order.orderNo)
        repository.syncUserInfo().join()
        assertTrue(AppState.isVip("MAP_VR"))
    }

    @Test
    fun syncConfigFillsAppState() = runBlocking {
        repository.syncConfig().join()
        assertEquals("wx-local-stand-in", AppState.getConfigString(SysConfigEnum.WX_APPID))
        // The image base URL should come from the synced config and point at this server, ending
        // in a slash.
        assertEquals(server.url() + "/", ConfigUtils.imageBaseUrl())
    }
}
