/*
 * Hosts two ViewClassifyFragment pages, "国内" at index 0 and "国外" at index 1, in a ViewPager2 with
 * swiping turned off, so only the two tab layouts change pages. resetTabs marks the first tab
 * selected and shows page 0. The second tab's click calls resetTabs and then overrides both the
 * page and the selection. A search button opens SearchScenicActivity.
 */
package com.pelriza.mapvr_ui674.ui.view

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.pelriza.mapvr_ui674.databinding.FragmentViewBinding
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StatusBarUtils
import unnamed.onClick

@AndroidEntryPoint
class ViewFragment :
    Hilt_ViewFragment<FragmentViewBinding>() {
    /**
     * Created once through lazy and handed out by ViewPagerAdapter, so the same two instances
     * serve as pages while this fragment lives.
     */
    val fragments by lazy {
        listOf(
            ViewClassifyFragment.newInstance("国内"), ViewClassifyFragment.newInstance("国外")
        )
    }

    private fun resetTabs() {
        binding.guowaiTab.let {
            it.layout.isSelected = false
            it.icon.isSelected = false
            it.text.isSelected = false
        }
        binding.guoneiTab.let {
            it.layout.isSelected = true
            it.icon.isSelected = true
            it.text.isSelected = true
        }
        binding.viewPager.setCurrentItem(0, false)
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            // setPadding replaces the top padding rather than adding to it, so running this on
            // every resume does not stack the status bar height.
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearch.onClick {
            startActivity(Intent(requireContext(), SearchScenicActivity::class.java))
        }

        binding.viewPager.adapter = ViewPagerAdapter(this)
        // With the limit equal to the page count, both pages are created at once, and each starts
        // its own first load in onViewCreated.
        binding.viewPager.offscreenPageLimit = fragments.size
        binding.viewPager.isUserInputEnabled = false
        binding.viewPager.setCurrentItem(0)

        binding.guoneiTab.icon.setImageResource(R.drawable.guonei4_selectable)
        binding.guoneiTab.text.text = requireContext().getText(R.string.tv_guoneijingdian)

        binding.guowaiTab.icon.setImageResource(R.drawable.guowai5_selectable)
        binding.guowaiTab.text.text = requireContext().getText(R.string.tv_guowaijingdian)

        binding.guoneiTab.layout.setOnClickListener {
            resetTabs()
        }

        binding.guowaiTab.layout.setOnClickListener {
            resetTabs()
            binding.viewPager.setCurrentItem(1, false)
            binding.guowaiTab.let {
                it.layout.isSelected = true
                it.icon.isSelected = true
                it.text.isSelected = true
            }
            binding.guoneiTab.let {
                it.layout.isSelected = false
                it.icon.isSelected = false
                it.text.isSelected = false
            }
        }

        // Starts on the first tab with its highlight set, matching the page chosen above.
        resetTabs()
    }
}
