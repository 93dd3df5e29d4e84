/*
 * Searches videos by keyword and shows them in a two-column grid with paged loading.
 * searchByKeyword stores the text field's keyword, resets page to 0 and calls doSearch; each
 * load-more increments page and calls doSearch again, which replaces the list for page 0 and
 * appends for later pages. Tapping an item opens the vertical player, passing VIP items through
 * ensureVipHint first. The activity listens on EventBus for user info changes so the adapter's
 * cached VIP flag and badges stay current, and registration in onCreate is paired with
 * unregistration in onDestroy.
 */
package com.pelriza.mapvr_ui674.ui.live

import android.os.Bundle
import androidx.core.os.bundleOf
import androidx.recyclerview.widget.GridLayoutManager
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.ActivityLiveSearchBinding
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqsdk.component.recyleview.GridSpaceDecoration
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.mapvr.dto.SearchVideoDto
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import javax.inject.Inject
import org.greenrobot.eventbus.ThreadMode
import org.greenrobot.eventbus.EventBus
import unnamed.MapVRApi
import org.greenrobot.eventbus.Subscribe
import unnamed.StatusBarUtils
import unnamed.onClick
import com.blankj.utilcode.util.ActivityUtils
import com.blankj.utilcode.util.KeyboardUtils

/**
 * 搜索直播界面
 *
 */
class SearchLiveActivity : Hilt_SearchLiveActivity<ActivityLiveSearchBinding>() {
    /**
     * 网络请求接口
     */
    @Inject
    lateinit var mapVRApi: MapVRApi

    /**
     * 当前页数
     */
    private var page = 0

    /**
     * 适配器
     */
    val adapter: LiveSearchAdapter by lazy {
        LiveSearchAdapter()
    }

    /**
     * 每页加载数量
     */
    private val pageSize: Int = 20

    /**
     * 搜索关键词
     */
    private var keyword: String = ""

    /**
     * 视频类型为空
     */
    private val category: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this) // 注册

        // 初始化状态栏
        ImmersionBar.with(this).run {
            statusBarDarkFont(true)
            binding.titleBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }

        // 返回
        binding.btnBack.onClick { finish() }

        // 搜索
        binding.imgQuery.onClick { searchByKeyword() }

        // 回车键
        binding.edKeyword.setOnEditorActionListener { _, _, _ ->
            searchByKeyword()
            // Returning true consumes the editor action for any action id, so every IME action
            // triggers a search.
            true
        }

        // 设置适配器
        binding.recyclerView.run {
            adapter = this@SearchLiveActivity.adapter
            layoutManager = GridLayoutManager(this@SearchLiveActivity.context, 2)
            addItemDecoration(
                GridSpaceDecoration(
                    2, 18f, 8f, 18f, 8f, 8f
                )
            )
        }

        // ItemClick
        adapter.setOnItemClickListener { adapter, view, position ->
            val item = this.adapter.getItem(position)
            // VIP items go through ensureVipHint, which receives the launch as a callback; other
            // items open the player directly with the item under the "video" key.
            if (item.isVip) {
                ensureVipHint("SearchLiveActivity") {
                    LivePlayerVerticalActivity.VideoLauncher.start(item)
                }
            } else {
                ActivityUtils.startActivity(bundleOf("video" to item), LivePlayerVerticalActivity::class.java)
            }
        }
        binding.refreshLayout.setOnLoadMoreListener {
            page++
            doSearch()
        }
        // Pull-to-refresh is off; only load-more pages through results, and new searches start
        // from searchByKeyword.
        binding.refreshLayout.setEnableRefresh(false)

        // 聚焦并弹出键盘
        binding.edKeyword.requestFocus()
        KeyboardUtils.showSoftInput(binding.edKeyword)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this) // 注销
        super.onDestroy()
    }

    /**
     * 用户信息改变消息
     *
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        // Re-read VIP status and redraw every row, since the adapter caches it and convert uses it
        // for the badge.
        adapter.userVip = isVip()
        adapter.notifyDataSetChanged()
    }

    /**
     * 执行搜索
     *
     */
    fun doSearch() {
        launchInLifecycle {
            // An empty keyword sends no request, but still sets the empty view and calls finishLoadMore(), as
            // the normal path does.
            if (keyword.isEmpty()) {
                adapter.setEmptyView(R.layout.layout_no_data)
                binding.refreshLayout.finishLoadMore()
                return@launchInLifecycle
            }
            val dto = SearchVideoDto(
                page,
                pageSize,
                keyword,
                category
            )
            val resp = mapVRApi.searchVideo(dto)
            if (resp.success()) {
                // Page 0 replaces the list so a new keyword drops old results; e.g. after two
                // load-mores page is 2 and results append.
                if (page == 0) {
                    adapter.setList(resp.data!!.content)
                } else {
                    adapter.addData(resp.data!!.content)
                }
            } else {
                PopTip.show(resp.message)
            }
            // Set after every response, so the no-data layout appears whenever the list ends up
            // empty; finishLoadMore ends the load-more spinner on success and failure alike.
            adapter.setEmptyView(R.layout.layout_no_data)
            binding.refreshLayout.finishLoadMore()
        }
    }

    /**
     * 根据关键字搜索
     *
     */
    fun searchByKeyword() {
        this.keyword = binding.edKeyword.text.toString()
        // An empty field shows a hint and leaves page and current results untouched.
        if (keyword.isEmpty()) {
            PopTip.show(R.string.pls_input_keyword)
            return
        }

        page = 0
        // 回收键盘
        KeyboardUtils.hideSoftInput(this)
        doSearch()
    }
}
