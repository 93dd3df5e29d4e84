/*
 * Shows a paged list of videos from mapVRApi in a LiveAdapter, with a search button and a
 * load-more refresh layout. loadData fetches the page held in page, replacing the list on
 * FIRST_PAGE and appending otherwise, while a LiveLoadMoreListener given this fragment drives
 * later loads. EventBus delivers UserInfoChanged so the VIP badges are recomputed. Tapping a row
 * opens the vertical player, with VIP items routed through ensureVipHint first.
 */
package com.pelriza.mapvr_ui674.ui.live

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.FragmentLiveBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import unnamed.DeviceUtils
import com.pelriza.mapvr_ui674.vip.isVip
import org.greenrobot.eventbus.EventBus
import unnamed.MapVRApi
import unnamed.StatusBarUtils
import org.greenrobot.eventbus.Subscribe
import unnamed.onClick

@AndroidEntryPoint
class LiveFragment : Hilt_LiveFragment<FragmentLiveBinding>() {

    @Inject
    lateinit var mapVRApi: MapVRApi

    /**
     * Zero-based page index sent as the first SearchVideoDto argument; exposed as a plain field so
     * code outside the class can read or set it.
     */
    @JvmField
    var page = FIRST_PAGE
    private val adapter by lazy { LiveAdapter() }

    companion object {
        const val FIRST_PAGE = 0
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration lasts from onCreate to the unregister in onDestroy, so events can arrive
        // while no view exists; onUserInfoChanged touches only the adapter.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).run {
            transparentStatusBar()
            statusBarDarkFont(true)
            // Top padding equal to the status bar height keeps content below the now transparent
            // bar.
            binding.root.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Every row is rebound so the adapter's badge rule uses the new VIP state.
        adapter.userIsVip = isVip()
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearch.onClick {
            val intent = Intent(requireContext(), SearchLiveActivity::class.java)
            startActivity(intent)
        }

        binding.recyclerView.adapter = adapter
        binding.recyclerView.layoutManager = LinearLayoutManager(context)
        binding.recyclerView.addItemDecoration(
            LinearSpaceDecoration(
                8f,
                8f,
                8f,
                8f
            )
        )

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            if (item.isVip) {
                // The launch is passed as a callback, so ensureVipHint decides whether it runs.
                ensureVipHint("LiveFragment") {
                    LivePlayerVerticalActivity.VideoLauncher.start(item)
                }
            } else {
                LivePlayerVerticalActivity.VideoLauncher.start(item)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener(LiveLoadMoreListener(this))
        // Only load-more is enabled, so the list is replaced only by a load made while page equals
        // FIRST_PAGE.
        binding.refreshLayout.setEnableRefresh(false)

        loadData()

        hideSearchIfRestricted()
    }

    fun loadData() = launchInLifecycle {
            // Asks for 20 items per page, with both search strings empty.
            val res = mapVRApi.getVideoList(SearchVideoDto(page, 20, "", ""))
            if (res.success()) {
                if (page == FIRST_PAGE) {
                    // the first item of the first page is always free to watch
                    res.data!!.content.firstOrNull()?.isVip = false
                    adapter.setList(res.data!!.content)
                } else {
                    adapter.addData(res.data!!.content)
                }
            } else {
                PopTip.show(res.message)
            }
            // Reached on both the success and failure branches, so the load-more indicator is
            // stopped either way.
            binding.refreshLayout.finishLoadMore()
        }


    /**
     * The search button is hidden only when DeviceUtils.shouldHideSearch is true, and otherwise
     * nothing changes.
     */
    private fun hideSearchIfRestricted(): Unit = if (DeviceUtils.shouldHideSearch(requireContext())) {
        binding.btnSearch.visibility = View.GONE
    } else {
    }
}
