/*
 * Builds the main screen as a bottom bar whose tabs switch a ViewPager2 that cannot be swiped, and
 * runs the 3D map web server for the activity's lifetime. Each bar item is added together with its
 * fragment, so an item's position is also its page index. Device type and the channel metadata
 * decide whether the optional tabs appear. The server starts in a lifecycle-bound coroutine and is
 * stopped and cleared in onDestroy.
 */
package com.pelriza.mapvr_ui674.entrance

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.pelriza.mapvr_ui674.databinding.ActivityMainBinding
import com.pelriza.mapvr_ui674.map3d.Map3DFragment
import com.pelriza.mapvr_ui674.ui.instrument.InstrumentFragment
import com.pelriza.mapvr_ui674.ui.live.LiveFragment
import com.pelriza.mapvr_ui674.ui.setting.SettingFragment
import com.pelriza.mapvr_ui674.ui.view.ViewFragment
import com.solneto.xbqmap3d.XbqMap3DInstance
import com.solneto.xbqsdk.component.activity.VBActivity
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import unnamed.ConfigUtils
import unnamed.DeviceUtils
import unnamed.AppState

@AndroidEntryPoint
class MainActivity : VBActivity<ActivityMainBinding>() {

    /**
     * Pages in bar order; every addItem is paired with exactly one add here, or bar positions
     * would point at the wrong page.
     */
    val fragments = arrayListOf<Fragment>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(false)
            init()
        }

        binding.bottomBar.addItem("map", R.string.tv_map, R.drawable.ic_ditu_4)
        fragments.add(Map3DFragment())
        // Only phones that are neither tablets nor foldables get this tab, which shifts later
        // tabs: instrument is page 2 on a phone but page 1 on a tablet.
        if (!DeviceUtils.isTablet(this) && !DeviceUtils.isFoldable(this)) {
            binding.bottomBar.addItem("view", R.string.tv_jingdian, R.drawable.ic_jingdian3)
            fragments.add(ViewFragment())
        }
        binding.bottomBar.addItem("instrument", R.string.tv_instrument, R.drawable.gongju)
        fragments.add(InstrumentFragment())
        // The live tab is left out on the xiaomi channel while AppState is enabled
        if (!(ConfigUtils.getMetaDataValue(this, "UMENG_CHANNEL") == "xiaomi" && AppState.isEnabled())) {
            binding.bottomBar.addItem("live", R.string.tv_live, R.drawable.ic_zhibo15)
            fragments.add(LiveFragment())
        }
        binding.bottomBar.addItem("setup", R.string.tv_setup, R.drawable.ic_shezhi)
        fragments.add(SettingFragment())

        // The selected position is used directly as the page index; false switches without the
        // scroll animation.
        binding.bottomBar.setOnItemSelectedListener { _, position ->
            binding.viewPager.setCurrentItem(position, false)
        }
        // With swiping off, the bottom bar is the only way to change pages, so bar and pager stay
        // in step.
        binding.viewPager.isUserInputEnabled = false
        // A limit equal to the page count keeps every page alive, so switching tabs does not
        // recreate fragments.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.adapter = object : FragmentStateAdapter(this@MainActivity) {
            override fun createFragment(position: Int): Fragment {
                return fragments[position]
            }

            override fun getItemCount() = fragments.size
        }

        // Opens on the first page, which is always the map.
        binding.bottomBar.setSelectedIndex(0)

        launchInLifecycle(this) {
            XbqMap3DInstance.startWebServer(this@MainActivity)
        }
    }

    override fun onDestroy() {
        // Clearing the shared reference leaves no stopped server behind in the instance.
        XbqMap3DInstance.webServer?.stop()
        XbqMap3DInstance.webServer = null
        super.onDestroy()
    }
}
