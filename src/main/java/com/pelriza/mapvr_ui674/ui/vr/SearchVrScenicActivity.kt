/*
 * Searches scenic spots by keyword through mapVRApi and shows them page by page in a two-column
 * staggered grid. The search button and the keyboard action both capture the keyword, reset page
 * and call loadSceneryData. The load-more gesture increments page and calls it again with the same
 * keyword. The EventBus registration made in onCreate and removed in onDestroy lets
 * UserInfoChanged refresh the adapter's VIP state.
 */
package com.pelriza.mapvr_ui674.ui.vr

import android.os.Bundle
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.pelriza.mapvr_ui674.databinding.ActivitySearchVrScenicBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.StatusBarUtils
import unnamed.onClick
import com.blankj.utilcode.util.KeyboardUtils

class SearchVrScenicActivity :
    Hilt_SearchVrScenicActivity<ActivitySearchVrScenicBinding>() {
    /**
     * Zero-based page index; load-more increments it and each new search sets it back to
     * INITIAL_PAGE.
     */
    private var page = INITIAL_PAGE

    private val adapter: VrViewSearchResultAdapter by lazy { VrViewSearchResultAdapter() }
    private val channel = "720yun"
    /**
     * Set only when a search is triggered, so later pages keep using that text even if the box is
     * edited afterwards.
     */
    private var keyword = ""

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
        val bar = ImmersionBar.with(this)
        bar.statusBarDarkFont(true)
        binding.layoutTitle.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        bar.init()

        binding.imgBack.onClick { finish() }
        binding.tvSearch.onClick {
            // Same steps as the editor action below; resetting page before loading makes the
            // result replace the current list.
            keyword = binding.etContent.text.toString()
            KeyboardUtils.hideSoftInput(this)
            page = INITIAL_PAGE
            loadSceneryData()
        }
        binding.rvContent.setAdapter(adapter)
        binding.rvContent.setLayoutManager(StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL))
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The item's own isVip flag goes in as checkVip, and opening its panorama is handed
            // over as the block.
            ensureVipHint("SearchScenicActivity", checkVip = item.isVip) {
                panoramaUtils.openPanorama(item)
            }
        }
        // Pull-to-refresh is off, so after a search only load-more fetches pages, starting with
        // page 1.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadSceneryData()
        }

        // All three arguments are ignored, so any editor action starts a search; returning true
        // consumes the event.
        binding.etContent.setOnEditorActionListener { _, _, _ ->
            keyword = binding.etContent.text.toString()
            KeyboardUtils.hideSoftInput(this)
            page = INITIAL_PAGE
            loadSceneryData()
            return@setOnEditorActionListener true
        }
        binding.etContent.requestFocus()
        KeyboardUtils.showSoftInput(binding.etContent)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Copies the current isVip() result and rebinds every row, because visible rows were bound
        // with the old value.
        adapter.isVip = isVip()
        adapter.notifyDataSetChanged()
    }

    /**
     * A result for page 0 replaces the list, and later pages are appended. setEmptyView and
     * finishLoadMore run whether or not the response succeeded.
     */
    private fun loadSceneryData() {
        launchInLifecycle {
            val dto = SearchScenicSpotDto(page, keyword, channel, 0L, 0L, false, false, null)
            val response = mapVRApi.searchScenicSpot(dto)
            if (response.success()) {
                if (page == INITIAL_PAGE) {
                    adapter.setList(response.data!!.content)
                } else {
                    adapter.addData(response.data!!.content)
                }
            }
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshLayout.finishLoadMore()
        }
    }

    companion object {
        const val INITIAL_PAGE = 0
    }
}
