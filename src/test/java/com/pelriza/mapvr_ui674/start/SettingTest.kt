/*
 * Runs the settings tab end to end against a StubServer that is started once for the whole class.
 * Each test launches the app through startApp, opens the settings tab, and follows its buttons
 * into login, registration, feedback, about, agreements, sharing, account cancellation, logout and
 * membership purchase. Server answers arrive on other threads, so results are awaited with
 * waitUntil. Screens opened by a button are followed with next(), and the stub's record of
 * received feedback confirms what was sent.
 */
package com.pelriza.mapvr_ui674.start

import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.webkit.WebView
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.pelriza.mapvr_ui674.login_register.LoginActivity
import com.pelriza.mapvr_ui674.ui.setting.AboutUsActivity
import com.pelriza.mapvr_ui674.ui.setting.CancelAccountActivity
import com.pelriza.mapvr_ui674.ui.setting.FeedbackActivity
import com.pelriza.mapvr_ui674.ui.setting.PrivacyPolicyAndUserAgreementActivity
import com.pelriza.mapvr_ui674.ui.setting.ShareAppActivity
import com.pelriza.mapvr_ui674.vip.VipActivity
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.ui.account.XbqLoginFragment
import com.solneto.xbqsdk.core.ui.account.XbqRegisterFragment
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class SettingTest {
    companion object {
        /**
         * Assigned in start() before the first test runs and stopped in stop() after the last one.
         */
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Test
    fun loginRefusesAWrongPasswordThenTheTabShowsTheUser() {
        val main = startApp()
        val tab = main.setupTab()
        // While logged out, the tab shows a login prompt as the user name and a hint in place of
        // the membership state.
        assertEquals("点击登录", tab.binding.username.text.toString())
        assertEquals("登录查看会员状态", tab.binding.vipState.text.toString())
        tab.binding.username.click()
        val login = main.next(LoginActivity::class.java)
        val page = login.page<XbqLoginFragment>().binding
        page.etUserName.setText("demo")
        page.etPassword.setText("wrong")
        page.btnLogin.click()
        // A wrong password must show the error, keep the login screen open and store no login
        // state.
        waitUntil { login.shows("用户名或密码错误") }
        assertFalse(login.isFinishing)
        assertFalse(AppState.isLoggedIn())
        page.etPassword.setText("demo123")
        page.btnLogin.click()
        // Polling the settings tab's name field shows that the tab refreshes itself after login
        // without being reopened.
        waitUntil { tab.binding.username.text.toString() == "demo" }
        assertTrue(login.isFinishing)
        assertEquals("普通用户", tab.binding.vipState.text.toString())
        assertEquals(View.VISIBLE, tab.binding.btnExitLogin.visibility)
    }

    @Test
    fun registerPageMakesANewAccountAndLogsIn() {
        val main = startApp()
        val tab = main.setupTab()
        tab.binding.vipState.click()
        val login = main.next(LoginActivity::class.java)
        login.page<XbqLoginFragment>().binding.tvToRegister.click()
        // Tapping the register link switches the login ViewPager to page 1, which holds the
        // register fragment.
        assertEquals(1, login.binding.viewPager.currentItem)
        val page = login.page<XbqRegisterFragment>().binding
        page.etUserName.setText("newcomer")
        page.etPassword.setText("secret")
        page.etPasswordAgain.setText("secret")
        page.btnRegister.click()
        waitUntil { tab.binding.username.text.toString() == "newcomer" }
        assertTrue(login.isFinishing)
    }

    @Test
    fun feedbackRefusesAnEmptyTextAndSendsAFilledOne() {
        val main = startApp()
        main.setupTab().binding.btnFeedback.click()
        val feedback = main.next(FeedbackActivity::class.java)
        feedback.tap("提交")
        // This check runs without waiting, so the prompt for empty text must appear during the tap
        // itself.
        assertTrue(feedback.shows("请描述您遇到的问题"))
        feedback.binding.edDescriptionYourProblem.setText("地图打不开")
        feedback.tap("提交")
        waitUntil { feedback.isFinishing }
        // The stub's list must hold exactly the one filled-in text, which shows that the empty
        // attempt sent nothing.
        assertEquals(listOf("地图打不开"), server.feedback())
    }

    @Test
    fun aboutUsShowsTheAppNameVersionAndServiceEmail() {
        val main = startApp()
        main.setupTab().binding.btnAboutUs.click()
        val about = main.next(AboutUsActivity::class.java)
        assertEquals("全景地图", about.binding.tvAppName.text.toString())
        assertEquals("V1.0.0", about.binding.tvVersion.text.toString())
        assertEquals("客服邮箱：service@service-host.example", about.binding.kefuyouxiang.text.toString())
    }

    @Test
    fun agreementButtonsOpenTheirPages() {
        val main = startApp()
        val tab = main.setupTab()
        // Both buttons open the same activity; only the title and the URL loaded into its first
        // WebView tell which agreement was asked for.
        for ((button, title, url) in listOf(
            Triple(tab.binding.btnPrivacyPolicy, "隐私政策", XbqSdk.privacyPolicyUrl),
            Triple(tab.binding.btnUserAgreement, "用户协议", XbqSdk.userRegistrationAgreementUrl)
        )) {
            button.click()
            val page = main.next(PrivacyPolicyAndUserAgreementActivity::class.java)
            assertEquals(title, page.binding.tvTitle.text.toString())
            assertEquals(url, shadowOf(page.binding.webContainer.getChildAt(0) as WebView).lastLoadedUrl)
        }
    }

    @Test
    fun shareShowsTheDownloadAddressAsQrCodeAndShares() {
        val main = startApp()
        main.setupTab().binding.btnShareApp.click()
        val share = main.next(ShareAppActivity::class.java)
        val url = AppState.getConfigString(SysConfigEnum.APP_DOWNLOAD_URL)
        // The drawable's pixels are decoded with ZXing's QR reader, so the test compares the
        // encoded text rather than the image.
        val qr = (share.binding.imgQrCode.drawable as BitmapDrawable).bitmap
        val pixels = IntArray(qr.width * qr.height).also { qr.getPixels(it, 0, qr.width, 0, 0, qr.width, qr.height) }
        val read = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(qr.width, qr.height, pixels))))
        assertEquals(url, read.text)
        share.tap("分享给好友")
        // The share tap starts a chooser. The real ACTION_SEND intent travels in its EXTRA_INTENT,
        // and its text must end with the download URL.
        val chooser = shadowOf(share).nextStartedActivity
        val send = chooser.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertEquals(Intent.ACTION_SEND, send.action)
        assertTrue(send.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith(url))
    }

    @Test
    fun cancelAccountAsksForThePhoneConfirmsAndDeletesTheAccount() {
        // register() logs in a fresh account before the app starts, so the settings tab opens
        // already logged in.
        register("leaver")
        val main = startApp()
        main.setupTab().binding.btnCancelLogin.click()
        val cancel = main.next(CancelAccountActivity::class.java)
        // Submitting with an empty phone field only shows a prompt. Submitting with a number shows
        // the confirmation, and only tapping 确定 there deletes the account.
        cancel.binding.tvSubmit.click()
        assertTrue(cancel.shows("请输入手机号"))
        cancel.binding.edPhoneNum.setText("13800000000")
        cancel.binding.tvSubmit.click()
        assertTrue(cancel.shows("是否确定注销该账号？注销后将会清除该账号所有数据！"))
        cancel.tap("确定")
        waitUntil { cancel.isFinishing }
        assertFalse(AppState.isLoggedIn())
        // The same name can be registered again, which the test takes as proof that the account
        // was deleted.
        assertTrue(register("leaver").success())
    }

    @Test
    fun logoutConfirmsAndTheTabShowsTheLoggedOutState() {
        register("quitter")
        val main = startApp()
        val tab = main.setupTab()
        assertEquals("quitter", tab.binding.username.text.toString())
        tab.binding.btnExitLogin.click()
        // The logout confirmation opens on the main window, so 确定 is tapped through main.
        main.tap("确定")
        waitUntil { tab.binding.username.text.toString() == "点击登录" }
        assertFalse(AppState.isLoggedIn())
        // After logout the button must be INVISIBLE, not GONE.
        assertEquals(View.INVISIBLE, tab.binding.btnExitLogin.visibility)
    }

    @Test
    fun buyVipLogsInFirstThenListsProductsAndPaymentStaysUnpaid() {
        val main = startApp()
        val tab = main.setupTab()
        // While logged out, the buy button leads to LoginActivity. The test then logs in with
        // register() instead of the form, and the second tap reaches VipActivity.
        tab.binding.btnBuyVip.click()
        main.next(LoginActivity::class.java)
        register("buyer")
        tab.binding.btnBuyVip.click()
        val vip = main.next(VipActivity::class.java)
        // The stub must return three products for the MAP_VR feature, and the first one is
        // selected by default.
        assertEquals("MAP_VR", vip.featureName)
        waitUntil { vip.adapter.itemCount == 3 }
        assertEquals(0, vip.adapter.selectedPosition)
        // Tapping row 1 must move the selection there.
        vip.binding.recyclerView.getChildAt(1).click()
        assertEquals(1, vip.adapter.selectedPosition)
        vip.binding.btnBuyWeixin.click()
        // Paying through the stub must end in the unpaid message, with no membership stored and
        // the screen still open.
        waitUntil { vip.shows("支付未完成，会员未开通") }
        assertFalse(AppState.isVip("MAP_VR"))
        assertFalse(vip.isFinishing)

        vip.binding.tvVipAgreement.click()
        val page = vip.next(PrivacyPolicyAndUserAgreementActivity::class.java)
        assertEquals("会员服务协议", page.binding.tvTitle.text.toString())

        // vipIntent with the feature NONE yields no products, so paying with nothing selected must
        // show the choose-a-package prompt.
        val none = Robolectric.buildActivity(VipActivity::class.java, XbqSdk.vipIntent(app, "NONE")).setup().get()
        waitUntil { none.adapter.itemCount == 0 }
        none.binding.btnBuyZhifubao.click()
        assertTrue(none.shows("请选择会员套餐"))
    }
}
