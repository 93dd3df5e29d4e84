/*
 * Drives the VR channel screens against StubServer, and each test starts with no saved login. The
 * tests cover VrActivity's three spots and their VIP badges, the dialog a signed-out user gets on
 * a VIP spot, and the badges clearing once a VIP login is saved and UserInfoChanged is posted.
 * They also check that recreation keeps a single VrFragment and that SearchVrScenicActivity finds
 * spots by keyword. vrList builds VrActivity and returns it together with its three rows.
 */
package com.pelriza.mapvr_ui674.vr

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.pelriza.mapvr_ui674.ui.vr.SearchVrScenicActivity
import com.pelriza.mapvr_ui674.ui.vr.VrActivity
import com.pelriza.mapvr_ui674.ui.vr.VrFragment
import com.pelriza.mapvr_ui674.view.dialogs
import com.pelriza.mapvr_ui674.view.rows
import com.pelriza.mapvr_ui674.view.texts
import com.renlara.swdtgqdt.R
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import stubserver.StubServer
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class VrTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Before
    fun nonVipUser() = AppState.saveLoginInfo(null)

    private fun vrList(): Pair<VrActivity, List<View>> {
        val activity = Robolectric.buildActivity(VrActivity::class.java).setup().get()
        return activity to rows(activity.requireViewById(R.id.recyclerview), 3)
    }

    @Test
    fun vrChannelOpensFreeSpotsAndTheSearch() {
        val (activity, rows) = vrList()
        assertEquals(listOf("长城 八达岭", "黄山", "桂林漓江"), texts(rows, R.id.tv_title))
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.requireViewById<View>(R.id.img_is_vip).visibility })
        rows[0].performClick()
        val panorama = shadowOf(activity).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, panorama.component!!.className)
        // The spot reaches PanoramaActivity as a string extra named scenicSpot; the test checks
        // only that it contains the title, not its format.
        assertTrue(panorama.getStringExtra("scenicSpot")!!.contains("长城 八达岭"))
        activity.requireViewById<View>(R.id.btn_search).performClick()
        assertEquals(SearchVrScenicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }

    @Test
    fun recreatedScreenKeepsOneList() {
        // recreate rebuilds the activity from its saved state, where the fragment manager restores
        // fragments itself, so a VrFragment added again on each create would show up here as two.
        val activity = Robolectric.buildActivity(VrActivity::class.java).setup().recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<VrFragment>().size)
    }

    @Test
    fun vipSpotAsksNonVipUserToBuyAndBadgesFollowTheUser() {
        val (activity, rows) = vrList()
        // The dialog list is read before and after the click, so only what this click opens is
        // counted; it should grow by exactly one CustomDialog.
        val before = dialogs()
        rows[1].performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(shadowOf(activity).nextStartedActivity)
        assertEquals(before + "CustomDialog", dialogs())
        AppState.saveLoginInfo(LoginVO("u", "t", listOf("MAP_VR"), false))
        // The badges are checked after UserInfoChanged is posted, the event the screen is expected
        // to redraw on; with the MAP_VR login saved, no badge should show.
        EventBus.getDefault().post(UserInfoChanged())
        val after = rows(activity.requireViewById(R.id.recyclerview), 3)
        assertEquals(listOf(View.GONE, View.GONE, View.GONE), after.map { it.requireViewById<View>(R.id.img_is_vip).visibility })
    }

    @Test
    fun searchFindsSpotsOfTheChannelByKeyword() {
        val activity = Robolectric.buildActivity(SearchVrScenicActivity::class.java).setup().get()
        activity.requireViewById<EditText>(R.id.et_content).setText("桂林")
        activity.requireViewById<View>(R.id.tv_search).performClick()
        val rows = rows(activity.requireViewById<RecyclerView>(R.id.rv_content), 1)
        assertEquals(listOf("桂林漓江"), texts(rows, R.id.tv_title))
        rows[0].performClick()
        assertEquals(PanoramaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
