/*
 * Searches scenic spots by keyword through MapVRApi, shows the results in a two-column grid and
 * opens a tapped spot's panorama through ensureVipHint. A search resets pageIndex to defaultPage
 * so the response replaces the list, while load-more increments it so the response is appended.
 * The domestic/overseas toggle affects only later requests. The activity registers with EventBus
 * in onCreate and unregisters in onDestroy, and it refreshes the VIP badges whenever user info
 * changes.
 */
package com.pelriza.mapvr_ui674.ui.view

import android.os.Bundle
import android.view.View
import android.view.animation.AnimationUtils
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.gyf.immersionbar.ImmersionBar
import com.pelriza.mapvr_ui674.databinding.ActivitySearchScenicBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.StatusBarUtils
import unnamed.onClick
import com.blankj.utilcode.util.KeyboardUtils

@AndroidEntryPoint
class SearchScenicActivity : Hilt_SearchScenicActivity<ActivitySearchScenicBinding>() {

    companion object {
        const val defaultPage: Int = 0
    }

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    /**
     * Page number sent with each request; loadSceneryData replaces the list only when this equals
     * defaultPage and appends otherwise.
     */
    private var pageIndex: Int = defaultPage
    private var isInternational = false
    private val adapter: ViewSearchResultAdapter by lazy {
        ViewSearchResultAdapter()
    }
    val tag: String = ""
    private var keyWord: String = ""
    /**
     * Flips together with isInternational in the toggle handler; this flag picks the label, and
     * isInternational goes into requests.
     */
    private var isOverseas = false // 是否出国游


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)

        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            binding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        }.init()

        binding.imgBack.onClick {
            finish()
        }

        binding.searchClassifyChooseGroup.onClick {
            // Only the label and the flag change here and the shown results stay, so switching to
            // overseas and then loading more appends overseas results to the domestic list.
            isOverseas = !isOverseas
            binding.imgClassifyArrow.startAnimation(
                AnimationUtils.loadAnimation(
                    this,
                    R.anim.anim_rotate,
                )
            )

            if (!isOverseas) {
                binding.tvClassify.text = "国内"
                isInternational = false
            } else {
                binding.tvClassify.text = "国外"
                isInternational = true
            }
        }

        binding.tvSearch.onClick {
            search()
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = GridLayoutManager(context, 2)
        binding.recyclerView.addItemDecoration(
            GridSpaceDecoration(
                column = 2,
                row = 6f,
                sideLeftRight = 10f,
                horizontalInterval = 6f,
                sideTopDown = 14f,
                verticalInterval = 14f,
                1
            )
        )
        adapter.setOnItemClickListener(::onItemClick)

        // With auto load-more off, a new page loads only when the user pulls up at the end of the
        // list.
        binding.refreshLayout.setEnableAutoLoadMore(false)
        binding.refreshLayout.setOnLoadMoreListener {
            // Reuses the keyword from the last search, not the field's current text, so edits made
            // without searching do not mix pages.
            pageIndex++
            loadSceneryData(tag, keyWord, isInternational)
        }

        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                search()
                true
            } else {
                false
            }
        }

        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)

    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Copies the new VIP state into the adapter and rebinds every row so the badges match it.
        adapter.vip = isVip()
        adapter.notifyDataSetChanged()
    }

    private fun onItemClick(
        adapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        val scenicSpot = this.adapter.getItem(position)
        ensureVipHint("SearchScenicActivity", checkVip = scenicSpot.isVip) {
            panoramaUtils.openPanorama(scenicSpot)
        }
    }

    private fun loadSceneryData(tag: String, keyWord: String, isInternational: Boolean) {
        launchInLifecycle(this) {
            // The two 0L values, false and null are the same for every request; only page,
            // keyword, tag and region vary.
            val request = SearchScenicSpotDto(
                pageIndex,
                keyWord,
                tag,
                0L,
                0L,
                false,
                isInternational,
                null
            )
            val result = mapVRApi.searchScenicSpot(request)
            if (result.success()) {
                // For example, a fresh search sends page 0 and replaces the list, and the third
                // load-more after it sends page 3 and appends.
                if (pageIndex == defaultPage)
                    adapter.setList(result.data!!.content)
                else
                    adapter.addData(result.data!!.content)
            }
            // Set after every response; BaseQuickAdapter shows it only while the list holds no
            // items.
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshLayout.finishLoadMore()
        }
    }

    private fun search() {
        // Stored so that later load-more requests repeat this keyword.
        keyWord = binding.etSearch.text.toString()
        KeyboardUtils.hideSoftInput(this)
        // Back to defaultPage so the results replace the list instead of being appended.
        pageIndex = defaultPage

        loadSceneryData(tag, keyWord, isInternational)
    }

}
