package com.pelriza.mapvr_ui674.vr

import android.content.Intent
import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelriza.mapvr_ui674.ui.vr.SearchVrScenicActivity
import com.pelriza.mapvr_ui674.ui.vr.VrActivity
import com.renlara.swdtgqdt.R
import com.solneto.xbqpanorama.PanoramaActivity
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import stubserver.StubServer
import unnamed.BaseApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BaseApplication::class)
class VrTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    private fun rows(list: RecyclerView, count: Int): List<View> {
        val end = System.currentTimeMillis() + 5000
        while (list.adapter!!.itemCount < count && System.currentTimeMillis() < end) {
            Thread.sleep(10)
            shadowOf(Looper.getMainLooper()).idle()
        }
        list.measure(0, 0); list.layout(0, 0, 1080, 5000)
        return (0 until list.childCount).map { list.getChildAt(it) }
    }

    @Test
    fun vrChannelOpensFreeSpotsAndTheSearch() {
        val activity = Robolectric.buildActivity(VrActivity::class.java).setup().get()
        val list = activity.requireViewById<RecyclerView>(R.id.recyclerview)
        val rows = rows(list, 3)
        assertEquals(listOf("长城 八达岭", "黄山", "桂林漓江"), rows.map { it.requireViewById<TextView>(R.id.tv_title).text.toString() })
        assertEquals(listOf(View.GONE, View.VISIBLE, View.GONE), rows.map { it.requireViewById<View>(R.id.img_is_vip).visibility })
        rows[0].performClick()
        val panorama = shadowOf(activity).nextStartedActivity
        assertEquals(PanoramaActivity::class.java.name, panorama.component!!.className)
        assertTrue(panorama.getStringExtra("scenicSpot")!!.contains("长城 八达岭"))
        activity.requireViewById<View>(R.id.btn_search).performClick()
        assertEquals(SearchVrScenicActivity::class.java.name, shadowOf(activity).nextStartedActivity.component!!.className)
    }
}
