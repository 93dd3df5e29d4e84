/*
 * Tests the live tab end to end against a local stub server. A class-level setup writes a video
 * list into a copy of the stub data. Each test opens the main activity's live tab, waits for rows,
 * and then drives paging, VIP gating, the players, the report form and search. host always points
 * at the activity opened last, because started() reads the next started intent from it. Background
 * loads are awaited with until(), which alternates looper time with real sleeps so worker threads
 * can finish.
 */
package com.pelriza.mapvr_ui674.live

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.login_register.LoginActivity
import com.pelriza.mapvr_ui674.ui.live.LiveFragment
import com.pelriza.mapvr_ui674.ui.live.LivePlayerActivity
import com.pelriza.mapvr_ui674.ui.live.LivePlayerVerticalActivity
import com.pelriza.mapvr_ui674.ui.live.LiveReportActivity
import com.pelriza.mapvr_ui674.ui.live.SearchLiveActivity
import com.renlara.swdtgqdt.R
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import org.greenrobot.eventbus.EventBus
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowToast
import stubserver.StubServer
import unnamed.AppState
import java.io.File
import java.nio.file.Files
import java.time.Duration

@RunWith(RobolectricTestRunner::class)
class LiveTabTest {
    companion object {
        lateinit var server: StubServer

        /** The server's data with 45 videos of our own (three pages of 20); the even ones are VIP. */
        @BeforeClass
        @JvmStatic
        fun start() {
            // A fresh temp directory keeps the written list out of the shared stub data; the
            // relative source path resolves against the test's working directory.
            val dir = Files.createTempDirectory("live").toFile()
            File("../stubs/server").copyRecursively(dir)
            // Titles run from 直播0 to 直播44, each with its own .m3u8 path, which is how the tests
            // tell rows apart.
            File(dir, "videos.json").writeText((0 until 45).joinToString(",", "[", "]") {
                """{"title": "直播$it", "category": "", "thumbUrl": "{self}/posters/live.png", "videoUrl": "{self}/live/$it.m3u8", "isVip": ${it % 2 == 0}}"""
            })
            // The property is set before the server starts and cleared only after it stops, so it
            // covers the server's whole life.
            System.setProperty("mapvr.stubData", dir.path)
            server = StubServer.start()
        }

        @AfterClass
        @JvmStatic
        fun stop() {
            server.stop()
            System.clearProperty("mapvr.stubData")
        }
    }

    /**
     * Polls up to 200 times. Each round runs 50 ms of looper time and then sleeps 10 ms of real
     * time so worker threads can deliver. After about 10 s of looper time and 2 s of sleep it
     * fails with an AssertionError.
     */
    private fun until(done: () -> Boolean) {
        repeat(200) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(50))
            if (done()) return
            Thread.sleep(10)
        }
        throw AssertionError("timed out")
    }

    private lateinit var host: Activity
    private lateinit var frag: LiveFragment

    /**
     * Assumes the bottom bar's children are in the same order as activity.fragments, so the child
     * at the fragment's index is the live tab. Returns once the adapter holds at least one row.
     */
    private fun openTab(): RecyclerView {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        host = activity
        val tab = activity.fragments.indexOfFirst { it is LiveFragment }
        activity.binding.bottomBar.getChildAt(tab).performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val fragment = activity.fragments[tab] as LiveFragment
        frag = fragment
        val list = fragment.requireView().findViewById<RecyclerView>(R.id.recyclerview)!!
        until { (list.adapter?.itemCount ?: 0) > 0 }
        return list
    }

    /** Row [i] as the adapter draws it. */
    private fun RecyclerView.row(i: Int): View {
        // The cast turns the star-projected adapter into one that accepts any holder, so
        // createViewHolder and bindViewHolder can be called.
        @Suppress("UNCHECKED_CAST") val a = adapter as RecyclerView.Adapter<RecyclerView.ViewHolder>
        // A fresh holder is bound outside the list, so any position can be read without scrolling
        // or layout.
        return a.createViewHolder(this, a.getItemViewType(i)).also { a.bindViewHolder(it, i) }.itemView
    }

    /** Drags the list up past its end, as a user asking for more does, once the last load has ended. */
    private fun RecyclerView.dragUp() {
        // A second of looper time lets the previous load finish before the new gesture starts.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        scrollToPosition(adapter!!.itemCount - 1)
        shadowOf(Looper.getMainLooper()).idle()
        // Assumes the list's direct parent is the layout that handles the pull.
        val refresh = parent as View
        val x = refresh.width / 2f
        fun touch(action: Int, y: Float) = refresh.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, y, 0))
        touch(MotionEvent.ACTION_DOWN, refresh.height * 0.8f)
        // Ten moves of 6% each take the finger from 80% to 20% of that layout's height: 0.8 − 10 ×
        // 0.06 = 0.2.
        for (step in 1..10) touch(MotionEvent.ACTION_MOVE, refresh.height * (0.8f - step * 0.06f))
        touch(MotionEvent.ACTION_UP, refresh.height * 0.2f)
    }

    private fun RecyclerView.title(i: Int) = row(i).findViewById<TextView>(R.id.tv_live_name)!!.text.toString()

    private fun RecyclerView.badge(i: Int) = row(i).findViewById<View>(R.id.img_is_vip)!!.visibility

    /**
     * Scrolling and idling lay the row out so findViewHolderForAdapterPosition finds a holder; the
     * !! fails if the row is still not shown.
     */
    private fun RecyclerView.click(i: Int) {
        scrollToPosition(i)
        shadowOf(Looper.getMainLooper()).idle()
        findViewHolderForAdapterPosition(i)!!.itemView.performClick()
    }

    /**
     * Consumes the next intent started from host, or returns null when none is left.
     */
    private fun started(): Intent = shadowOf(host).nextStartedActivity

    private fun <T : Activity> open(type: Class<T>, intent: Intent): T {
        // Fails unless the intent targets type, then makes the new activity the host so the next
        // started() reads from it.
        assertEquals(type.name, intent.component!!.className)
        return Robolectric.buildActivity(type, intent).setup().get().also { host = it }
    }

    /**
     * Builds the video extra with only a title, empty strings and isVip false, for screens opened
     * directly.
     */
    private fun <T : Activity> open(type: Class<T>, title: String) =
        open(type, Intent(RuntimeEnvironment.getApplication(), type).putExtra("video", VideoSourceVO(title, "", "", false)))

    private fun Activity.text(id: Int) = findViewById<TextView>(id)!!.text.toString()

    private fun Activity.shows(text: String) = window.decorView.texts().contains(text)

    /** The texts of the last toast (utilcode shows its text in a view of its own). */
    @Suppress("DEPRECATION")
    private fun toast() = ShadowToast.getLatestToast().view!!.texts()

    /**
     * TextView is matched before ViewGroup, and any other view adds nothing.
     */
    private fun View.texts(): List<String> = when (this) {
        is TextView -> listOf(text.toString())
        is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).texts() }
        else -> emptyList()
    }

    @Test
    fun firstPageReplacesWithItsFirstItemFreeAndEachLoadMoreAppendsAPage() {
        val list = openTab()
        // The first page holds 20 rows; the two pulls add 20 and then the last 5.
        assertEquals(20, list.adapter!!.itemCount)
        assertEquals("直播0", list.title(0))
        // Row 0 is even yet shows no badge, odd row 1 is free, and even row 2 shows the VIP badge.
        assertEquals(View.GONE, list.badge(0))
        assertEquals(View.GONE, list.badge(1))
        assertEquals(View.VISIBLE, list.badge(2))
        list.dragUp()
        until { list.adapter!!.itemCount == 40 }
        list.dragUp()
        until { list.adapter!!.itemCount == 45 }
        assertEquals("直播44", list.title(44))
    }

    @Test
    fun vipRowSendsANonVipUserToLogInAndPlaysOnceTheUserIsVip() {
        val list = openTab()
        // For a non-VIP user, tapping VIP row 2 opens the login screen instead of a player.
        list.click(2)
        assertEquals(LoginActivity::class.java.name, started().component!!.className)
        AppState.saveLoginInfo(LoginVO("vip", "token", listOf("MAP_VR"), false))
        // Saving a login with the MAP_VR role and posting UserInfoChanged must rebind the list, so
        // row 2 loses its badge and then plays.
        EventBus.getDefault().post(UserInfoChanged())
        assertEquals(View.GONE, list.badge(2))
        list.click(2)
        assertEquals("直播2", open(LivePlayerVerticalActivity::class.java, started()).text(R.id.tv_title))
    }

    @Test
    fun freeRowPlaysInTheVerticalPlayerWhoseReportButtonOpensTheReport() {
        openTab().click(1)
        val player = open(LivePlayerVerticalActivity::class.java, started())
        assertEquals("直播1", player.text(R.id.tv_title))
        player.findViewById<View>(R.id.btn_jubao)!!.performClick()
        assertEquals("直播1", open(LiveReportActivity::class.java, started()).text(R.id.tv_title))
        // The back button finishes the vertical player.
        player.findViewById<View>(R.id.btn_back)!!.performClick()
        assertTrue(player.isFinishing)
    }

    @Test
    fun reportRefusesAnEmptyTextThenThanksAndCloses() {
        val report = open(LiveReportActivity::class.java, "直播3")
        val submit = report.findViewById<View>(R.id.tv_submit)!!
        // An empty description is refused with a toast, and the form stays open.
        submit.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(listOf("请输入举报内容"), toast())
        assertFalse(report.isFinishing)
        report.findViewById<EditText>(R.id.ed_description_your_problem)!!.setText("画面违规")
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        submit.performClick()
        // Submission is awaited in real time until the form finishes; only then is the thank-you
        // toast read.
        until { report.isFinishing }
        assertEquals(listOf("提交成功，感谢您的反馈!"), toast())
    }

    @Test
    fun searchRefusesAnEmptyKeywordThenPagesMatchesInTwoColumnsAndPlaysOne() {
        openTab()
        frag.requireView().findViewById<View>(R.id.btnSearch)!!.performClick()
        val search = open(SearchLiveActivity::class.java, started())
        // Searching with no keyword shows the pls_input_keyword text somewhere in the window.
        search.findViewById<View>(R.id.img_query)!!.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(search.shows(search.getString(R.string.pls_input_keyword)))
        val keyword = search.findViewById<EditText>(R.id.ed_keyword)!!
        val results = search.findViewById<RecyclerView>(R.id.recycler_view)!!
        keyword.setText("直播")
        // The search is run by the keyboard action, and results page in 20s like the tab, 45 in
        // all.
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { results.adapter!!.itemCount == 20 }
        results.dragUp()
        until { results.adapter!!.itemCount == 40 }
        results.dragUp()
        until { results.adapter!!.itemCount == 45 }
        // Results are laid out in two columns.
        assertEquals(2, (results.layoutManager as GridLayoutManager).spanCount)
        results.click(1)
        assertEquals("直播1", open(LivePlayerVerticalActivity::class.java, started()).text(R.id.tv_title))
        // A keyword that matches nothing ends with the 暂无数据 text in the result list.
        keyword.setText("没有这个直播")
        keyword.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        until { results.texts().contains("暂无数据") }
    }

    /**
     * The sw600dp qualifier runs the test as a tablet, where the search button must be gone.
     */
    @Test
    @Config(qualifiers = "sw600dp")
    fun searchIsLeftOutOnATablet() {
        openTab()
        assertEquals(View.GONE, frag.requireView().findViewById<View>(R.id.btnSearch)!!.visibility)
    }

    @Test
    fun landscapePlayerShowsTheTitleOnThePlayerAndGoesBack() {
        val player = open(LivePlayerActivity::class.java, "直播5")
        val view = player.findViewById<StandardGSYVideoPlayer>(R.id.video_player)!!
        // The landscape player puts the title on the video player's own title view, and its back
        // button finishes the activity.
        assertEquals("直播5", view.titleTextView.text.toString())
        view.backButton.performClick()
        assertTrue(player.isFinishing)
    }
}
