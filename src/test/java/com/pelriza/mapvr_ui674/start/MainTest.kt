/*
 * Checks which bottom-bar tabs MainActivity builds under different conditions, and how tab
 * selection and the map web server follow the activity's life. tabs() builds a fresh activity on
 * every call and reads each bar item's second child as its title, so the tabs are compared in
 * layout order. Config qualifiers and app meta-data set before the build change that result.
 */
package com.pelriza.mapvr_ui674.start

import android.view.ViewGroup
import android.widget.TextView
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.map3d.Map3DFragment
import com.pelriza.mapvr_ui674.ui.setting.SettingFragment
import com.solneto.xbqmap3d.XbqMap3DInstance
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import unnamed.AppState

@RunWith(RobolectricTestRunner::class)
class MainTest {
    private fun tabs(): List<String> {
        val bar = Robolectric.buildActivity(MainActivity::class.java).setup().get().binding.bottomBar
        return (0 until bar.childCount).map { ((bar.getChildAt(it) as ViewGroup).getChildAt(1) as TextView).text.toString() }
    }

    @Test
    fun aPhoneShowsAllFiveTabs() = assertEquals(listOf("地图", "景点", "工具", "直播", "设置"), tabs())

    @Test
    @Config(qualifiers = "sw600dp")
    fun aTabletLeavesOutTheViewTab() = assertEquals(listOf("地图", "工具", "直播", "设置"), tabs())

    @Test
    fun theXiaomiChannelLeavesOutLiveWhileEnabled() {
        // The channel is written into the package meta-data through the shadow package manager, so
        // activities built afterwards see it. The first tabs() call shows that the channel alone
        // still keeps the live tab; only the saved mapvr_enabled config removes it.
        shadowOf(app.packageManager).getInternalMutablePackageInfo(app.packageName)
            .applicationInfo!!.metaData.putString("UMENG_CHANNEL", "xiaomi")
        assertEquals(listOf("地图", "景点", "工具", "直播", "设置"), tabs())
        AppState.saveSysConfig(mapOf("mapvr_enabled" to "true"))
        assertEquals(listOf("地图", "景点", "工具", "设置"), tabs())
    }

    @Test
    fun tappingATabShowsItsFragmentAndTheMapServerLivesWithTheScreen() {
        val controller = Robolectric.buildActivity(MainActivity::class.java).setup()
        val main = controller.get()
        // The map web server must exist while the main screen is alive and must be cleared again
        // by controller.destroy().
        assertNotNull(XbqMap3DInstance.webServer)
        assertTrue(main.page<Map3DFragment>().isResumed)
        main.openTab("设置")
        // Index 4 is the position of the settings title in the five-tab phone order.
        assertEquals(4, main.binding.viewPager.currentItem)
        assertTrue(main.page<SettingFragment>().isResumed)
        assertFalse(main.page<Map3DFragment>().isResumed)
        controller.destroy()
        assertNull(XbqMap3DInstance.webServer)
    }
}
