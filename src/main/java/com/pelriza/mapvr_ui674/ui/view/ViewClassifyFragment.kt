/*
 * Shows one category of scenic spots in a two-column staggered grid that grows one load-more page
 * at a time, with the category chosen by the "type" argument. loadData builds a request from the
 * current page and countryId, and handleResponse either replaces or appends the results. In the
 * "国外" case, a horizontal country strip filled from getCountries sets countryId and reloads from
 * page 0 when a country is clicked. Clicking an item opens its panorama behind a VIP check, and
 * the adapter's VIP flag follows UserInfoChanged events posted on EventBus.
 */
package com.pelriza.mapvr_ui674.ui.view

import android.os.Bundle
import android.view.View
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.renlara.swdtgqdt.R
import com.pelriza.mapvr_ui674.databinding.FragmentViewClassifyBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqsdk.component.recyleview.LinearSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.base.BaseDto
import com.solneto.xbqsdk.net.base.DataResponse
import com.solneto.xbqsdk.net.base.PagedList
import com.solneto.xbqsdk.net.mapvr.dto.SearchDomesticStreetviewDto
import com.solneto.xbqsdk.net.mapvr.dto.SearchScenicSpotDto
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.MapVRApi
import unnamed.ScenicLoadMoreListener

@AndroidEntryPoint
class ViewClassifyFragment :
    Hilt_ViewClassifyFragment<FragmentViewClassifyBinding>() {

    @Inject
    lateinit var mapVRApi: MapVRApi

    @Inject
    lateinit var panoramaUtils: PanoramaUtils

    val adapter by lazy { ViewAdapter() }

    /**
     * Read once from the arguments set by newInstance; a missing value becomes "", which falls
     * into the else branch of loadData, so nothing is requested.
     */
    private val type by lazy { arguments?.getString("type") ?: "" }
    /**
     * Held as a Lazy object rather than a delegated property, so every use goes through .value,
     * and the first access creates the adapter.
     */
    val countryAdapter = lazy { CountryAdapter() }

    //页码，0 时替换列表，否则追加
    var page = 0
    /**
     * Country filter for the "国外" request; it stays 0 until a country in the strip is clicked.
     */
    var countryId = 0L

    /**
     * Both branches read page and countryId when the request is built, so callers must set those
     * fields before calling.
     */
    fun loadData() {
        launchInLifecycle {
            when (type) {
                //国内景点
                "国内" -> {
                    binding.countryRecyclerview.visibility = View.GONE
                    val dto = SearchDomesticStreetviewDto(
                        page,
                        ""
                    )
                    handleResponse(mapVRApi.searchDomesticStreetview(dto))
                }
                //国外景点
                "国外" -> {
                    binding.countryRecyclerview.visibility = View.VISIBLE
                    val dto = SearchScenicSpotDto(
                        page,
                        "",
                        null,
                        countryId,
                        0L,
                        false,
                        true,
                        null
                    )
                    handleResponse(mapVRApi.searchScenicSpot(dto))
                }
                else -> {
                    // An unknown type returns before any request, so no empty view is set and
                    // finishLoadMore is not called.
                    return@launchInLifecycle
                }
            }
        }
    }

    /**
     * On success, page 0 replaces the adapter list and any later page appends to it; a success
     * with null data throws at the !!.
     */
    private fun handleResponse(response: DataResponse<PagedList<ScenicSpot>>) {
        if (response.success()) {
            if (page == 0) {
                adapter.setList(response.data!!.content)
            } else {
                adapter.addData(response.data!!.content)
            }
        }
        // Runs whether or not the request succeeded, so a failed first page shows the no-data
        // layout and the load-more spinner is always stopped.
        adapter.setEmptyView(R.layout.layout_no_data)
        binding.refreshLayout.finishLoadMore()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Registration spans onCreate to onDestroy, so onUserInfoChanged can run while no view
        // exists; it touches only the adapter, not the binding.
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Recomputes the VIP state and rebinds every row, since rows already bound used the old
        // value.
        adapter.isVipUser = isVip()
        adapter.notifyDataSetChanged()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.recyclerview.adapter = adapter
        binding.recyclerview.layoutManager = StaggeredGridLayoutManager(2, StaggeredGridLayoutManager.VERTICAL)
        adapter.setOnItemClickListener { _, _, position ->
            val item = adapter.getItem(position)
            // The panorama opens only through the ensureVipHint callback, with the item's own
            // isVip flag passed as checkVip.
            ensureVipHint("ViewClassifyFragment", checkVip = item.isVip) {
                panoramaUtils.openPanorama(item)
            }
        }
        // Pull-to-refresh is off; the refresh layout is used only for load-more, which is handled
        // by ScenicLoadMoreListener with this fragment.
        binding.refreshLayout.setEnableRefresh(false)
        binding.refreshLayout.setOnLoadMoreListener(
            ScenicLoadMoreListener(this)
        )
        binding.countryRecyclerview.adapter = countryAdapter.value
        binding.countryRecyclerview.layoutManager =
            LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        binding.countryRecyclerview.addItemDecoration(
            LinearSpaceDecoration(
                8f,
                8f,
                0f,
                0f,
                0
            )
        )
        // Picking a country stores its id, moves the selection highlight, and resets page to 0 so
        // that loadData replaces the list instead of appending.
        countryAdapter.value.setOnItemClickListener { _, _, position ->
            val item = countryAdapter.value.data[position]
            countryId = item.id
            countryAdapter.value.selectedPosition = position
            countryAdapter.value.notifyDataSetChanged()
            page = 0
            loadData()
        }
        // Countries are fetched for either type, even when the strip is hidden, and entries with
        // an empty name are dropped before display.
        launchInLifecycle {
            val dto = BaseDto()
            val response = mapVRApi.getCountries(dto)
            if (response.success()) {
                val list = response.data!!.filter {
                    it.name != ""
                }
                countryAdapter.value.setList(list)
            }
        }
        // The first page loads in parallel with the country fetch, so the first "国外" request is
        // sent with countryId 0.
        loadData()
    }

    companion object Factory {
        /**
         * @param type 国内，国外
         */
        fun newInstance(type: String): ViewClassifyFragment {
            // Stored under the same "type" key that the lazy type property reads.
            val bundle = bundleOf(
                "type" to type
            )
            return ViewClassifyFragment().apply {
                arguments = bundle
            }
        }
    }
}
