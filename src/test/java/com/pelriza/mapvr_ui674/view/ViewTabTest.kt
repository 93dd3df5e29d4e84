/*
 * Checks the second tab of MainActivity's bottom bar, a ViewFragment whose pager holds a home list
 * that grows when load-more runs and a list of spots abroad that a row of countries filters.
 * viewTab builds the activity, clicks the tab and drains the main looper. Each test then follows a
 * click through to SearchScenicActivity, or to a PanoramaActivity built from the started intent.
 */
package com.pelriza.mapvr_ui674.view

import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import androidx.viewpager2.widget.ViewPager2
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.ui.view.SearchScenicActivity
import com.pelriza.mapvr_ui674.ui.view.ViewFragment
import com.renlara.swdtgqdt.R
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.solneto.xbqpanorama.PanoramaActivity
import java.time.Duration
import org.junit.AfterClass
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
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
class ViewTabTest {
    companion object {
        lateinit var server: StubServer

        @BeforeClass @JvmStatic
        fun start() { server = StubServer.start() }

        @AfterClass @JvmStatic
        fun stop() = server.stop()
    }

    @Before
    fun nonVipUser() = AppState.saveLoginInfo(null)

    /** The view tab (second item of MainActivity's bottom bar), picked. */
    private fun viewTab(): ViewFragment {
        val activity = Robolectric.buildActivity(MainActivity::class.java).setup().get()
        activity.requireViewById<ViewGroup>(R.id.bottomBar).getChildAt(1).performClick()
        // The tab switch commits its fragment through the main looper; without this idle the
        // ViewFragment may not be in the list yet, and single() would throw.
        shadowOf(Looper.getMainLooper()).idle()
        return activity.supportFragmentManager.fragments.filterIsInstance<ViewFragment>().single()
    }

    @Test
    fun viewTabPagesHomeSpotsAndOpensTheSearch() {
        val tab = viewTab()
        // Swiping is expected to be off, so pages change only through the tab buttons.
        assertFalse(tab.requireView().requireViewById<ViewPager2>(R.id.viewPager).isUserInputEnabled)
        val home = tab.fragments[0].requireView()
        assertEquals(10, rows(home.requireViewById(R.id.recyclerview), 10).size)
        assertTrue(home.requireViewById<SmartRefreshLayout>(R.id.refreshLayout).autoLoadMore())
        // autoLoadMore is expected to start a page load; a second of looper time lets that load
        // finish, after which 洪崖洞 should be the eleventh and last row.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
        assertEquals("洪崖洞", texts(rows(home.requireViewById(R.id.recyclerview), 11), R.id.tv_title).last())
        tab.requireView().requireViewById<View>(R.id.btn_search).performClick()
        assertEquals(SearchScenicActivity::class.java.name, shadowOf(tab.requireActivity()).nextStartedActivity.component!!.className)
    }

    @Test
    fun abroadTabFiltersByTheChosenCountry() {
        val tab = viewTab()
        tab.requireView().requireViewById<View>(R.id.guowai_tab).performClick()
        val abroad = tab.fragments[1].requireView()
        assertEquals(7, rows(abroad.requireViewById(R.id.recyclerview), 7).size)
        val countries = rows(abroad.requireViewById(R.id.country_recyclerview), 5)
        // Clicking the second country should leave only its two spots and mark its card as
        // selected.
        countries[1].performClick()
        val spots = rows(abroad.requireViewById(R.id.recyclerview), 2)
        assertEquals(listOf("富士山", "东京塔"), texts(spots, R.id.tv_title))
        assertTrue(rows(abroad.requireViewById(R.id.country_recyclerview), 5)[1].requireViewById<View>(R.id.cardview).isSelected)
        spots[0].performClick()
        // Feeding the started intent into a new PanoramaActivity lets the test read the page its
        // WebView loads, which carries the spot's name and coordinates.
        val panorama = Robolectric.buildActivity(PanoramaActivity::class.java, shadowOf(tab.requireActivity()).nextStartedActivity).setup().get()
        val web = panorama.requireViewById<ViewGroup>(com.solneto.xbqpanorama.R.id.fragmentContainer).getChildAt(0) as WebView
        assertEquals("file:///android_asset/panorama.html?name=富士山&lat=35.3606&lng=138.7274", shadowOf(web).lastLoadedUrl)
    }
}
