/*
 * Shows a two-column staggered grid of scenic spots, loaded page by page from mapVRApi with an
 * empty keyword. onViewCreated wires the views and fetches the first page, and each load-more
 * increments page before calling loadData again. A search button opens SearchVrScenicActivity
 * unless DeviceUtils.shouldHideSearch asks to hide the panel. The fragment stays registered on
 * EventBus from onCreate to onDestroy, so UserInfoChanged can update the adapter's VIP flag.
 */
package com.pelriza.mapvr_ui674.ui.vr

import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renlara.swdtgqdt.R
import com.pelriza.mapvr_ui674.databinding.FragmentVrBinding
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
import unnamed.DeviceUtils
import unnamed.MapVRApi
import unnamed.onClick

class VrFragment : Hilt_VrFragment<FragmentVrBinding>() {

    private var page = INITIAL_PAGE

    private val adapter: VrViewAdapter by lazy { VrViewAdapter() }

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    private fun loadData() {
        launchInLifecycle {
            // This is the same request shape as the search screen, but it uses an empty keyword
            // and a literal channel instead of a field.
            val dto = SearchScenicSpotDto(page, "", "720yun", 0L, 0L, false, false, null)
            val response = mapVRApi.searchScenicSpot(dto)
            if (response.success()) {
                // Page 0 replaces the list and later pages are appended; the empty view and
                // finishLoadMore run even when the response is not successful.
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

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.btnSearch.onClick {
            val intent = Intent(requireContext(), SearchVrScenicActivity::class.java)
            startActivity(intent)
        }

        binding.recyclerview.setAdapter(adapter)
        binding.recyclerview.setLayoutManager(
            StaggeredGridLayoutManager(
                2,
                StaggeredGridLayoutManager.VERTICAL
            )
        )

        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // This is the same gate as the search screen: ensureVipHint gets the item's isVip flag
            // and a block that opens its panorama.
            this@VrFragment.ensureVipHint("foreignFragment", checkVip = item.isVip) {
                panoramaUtils.openPanorama(item)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            loadData()
        }
        binding.refreshLayout.setEnableRefresh(false)
        // The first fetch uses page as it stands, which is INITIAL_PAGE on a fresh fragment.
        loadData()

        if (DeviceUtils.shouldHideSearch(requireContext()))
            binding.searchPanel.visibility = View.GONE
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Rebinds all rows so the VIP badges follow the new state.
        adapter.isVipUser = isVip()
        adapter.notifyDataSetChanged()
    }

    companion object {

        private const val INITIAL_PAGE = 0
    }
}
