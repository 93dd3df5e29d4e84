/*
 * Drives the scenic-spot search screen against StubServer, which runs once for the class while
 * each test starts with no saved login. One click on the classify group is expected to switch the
 * category to 国外. A search for 巴黎 should then list two spots, the first without a VIP badge and
 * the second with one, and clicking the first should start PanoramaActivity.
 */
package com.pelriza.mapvr_ui674.view

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelriza.mapvr_ui674.ui.view.SearchScenicActivity
import com.renlara.swdtgqdt.R
import com.solneto.xbqpanorama.PanoramaActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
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
class SearchScenicTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Before
    fun nonVipUser() = AppState.saveLoginInfo(null)

    @Test
    fun searchesSpotsAbroadByKeywordAndOpensOne() {
        val activity = Robolectric.buildActivity(SearchScenicActivity::class.java).setup().get()
        activity.requireViewById<View>(R.id.search_classify_choose_group).performClick()
        assertEquals("国外", activity.requireViewById<TextView>(R.id.tv_classify).text.toString())
        activity.requireViewById<EditText>(R.id.et_search).setText("巴黎")
        activity.requireViewById<View>(R.id.tv_search).performClick()
        val rows = rows(activity.requireViewById(R.id.recycler_view), 2)
        assertEquals(listOf("埃菲尔铁塔", "卢浮宫"), texts(rows, R.id.tv_scenic_spot_name))
        assertEquals(listOf(View.GONE, View.VISIBLE), rows.map { it.requireViewById<View>(R.id.img_is_vip).visibility })
        rows[0].performClick()
        // nextStartedActivity gives the next intent the activity started, or null if there is
        // none, so the !! fails the test when the click launched nothing.
        assertEquals(PanoramaActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
