/*
 * Lets the user search for places by keyword and return one to the calling screen. Tapping the
 * query icon or the keyboard's Done action runs search(), which calls the injected BaiduSearch
 * with the keyword, page and nearby flag inside a lifecycle coroutine. The results fill
 * SearchAdapter. Tapping a row sends that PoiBean back as a RESULT_OK extra under DATA and closes
 * the screen. The refresh layout only loads more, through a SearchLoadMoreListener that holds this
 * activity.
 */
package com.pelriza.mapvr_ui674.ui.map

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.inputmethod.EditorInfo
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.PopTip
import com.kongzue.dialogx.dialogs.WaitDialog
import com.pelriza.mapvr_ui674.databinding.ActivitySearchBinding
import com.solneto.xbqpanorama.BaiduSearch
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import com.solneto.xbqsdk.util.coroutine.withIO
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.StatusBarUtils
import unnamed.MiscHelper
import unnamed.onClick
import com.blankj.utilcode.util.KeyboardUtils

@AndroidEntryPoint
class SearchActivity : Hilt_SearchActivity<ActivitySearchBinding>() {

    /**
     * Page index passed to each search; FIRST_PAGE decides both whether the wait dialog appears
     * and whether results replace or extend the list.
     */
    var page: Int = FIRST_PAGE
    val adapter by lazy { SearchAdapter() }
    /**
     * Passed to every search; when true, load-more is switched off after the results arrive, so
     * only one page is shown.
     */
    var nearby = false
    /**
     * Last trimmed, non-empty query; search() writes it before launching, and the coroutine reads
     * it from here.
     */
    var keyword = ""

    @Inject
    lateinit var baiduSearch: BaiduSearch

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        val statusBarConfig = ImmersionBar.with(this@SearchActivity)
        statusBarConfig.statusBarDarkFont(true)
        // The top padding equals the status bar height, so the top bar's content sits below the
        // status bar.
        binding.topBar.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        statusBarConfig.init()

        binding.btnBack.setOnClickListener { onBackPressed() }
        binding.btnClear.setOnClickListener { binding.etSearch.text?.clear() }
        binding.imgQuery.onClick {
            search()
        }
        // Only IME_ACTION_DONE starts a search; returning false keeps the editor's default
        // handling of the action.
        binding.etSearch.setOnEditorActionListener { _, actionId, _ ->
            when (actionId) {
                EditorInfo.IME_ACTION_DONE -> {
                    search()
                }
            }
            false
        }
        with(binding.recyclerView) {
            layoutManager = LinearLayoutManager(this@SearchActivity)
            addItemDecoration(
                DividerItemDecoration(this@SearchActivity, DividerItemDecoration.VERTICAL).also {
                    // The !! throws if the divider drawable cannot be loaded.
                    it.setDrawable(
                        ContextCompat.getDrawable(
                            this@SearchActivity, R.drawable.divider_sousuo
                        )!!
                    )
                }
            )
            adapter = this@SearchActivity.adapter
        }

        // i is the tapped position. Because the PoiBean is put into an Intent, it must be
        // Parcelable or Serializable.
        adapter.setOnItemClickListener { _, _, i ->
            setResult(Activity.RESULT_OK, Intent().apply {
                putExtra(DATA, adapter.data[i])
            })
            finish()
        }

        // the list only loads more; it has no pull-to-refresh
        with(binding.refreshLayout) {
            setEnableRefresh(false)
            setOnLoadMoreListener(SearchLoadMoreListener(this@SearchActivity))
        }

        // Focus and keyboard are shown at once, so the user can type without tapping the field.
        binding.etSearch.requestFocus()
        KeyboardUtils.showSoftInput(binding.etSearch)
    }

    private fun search() {
        keyword = MiscHelper.getTrimmedText(binding.etSearch)
        // A blank query only shows a tip; the page, the list and the keyboard stay as they were.
        if (keyword.isEmpty()) {
            PopTip.show(R.string.pls_type_keyword)
            return
        }

        KeyboardUtils.hideSoftInput(this)
        // Each new query restarts paging, so its results replace the old list rather than being
        // appended.
        page = FIRST_PAGE
        launchInLifecycle {
            // only the first page shows the loading dialog
            val list = if (page == FIRST_PAGE) {
                val dialog = WaitDialog.show("\u52a0\u8f7d\u4e2d")
                val list = withIO { baiduSearch.search(keyword, page, nearby) }
                dialog.doDismiss()
                list
            } else {
                baiduSearch.search(keyword, page, nearby)
            }
            // The first page replaces the adapter's data; any later page is appended to it.
            if (page == FIRST_PAGE) {
                adapter.setList(list)
            } else {
                adapter.addData(list)
            }
            // Set after the data, so the no-data layout appears whenever the result list is empty.
            adapter.setEmptyView(R.layout.layout_no_data)

            // Ends any pending load-more indicator before load-more is re-enabled or disabled
            // based on nearby.
            binding.refreshLayout.finishLoadMore()
            with(binding.refreshLayout) {
                setEnableLoadMore(!nearby)
            }
        }
    }

    companion object {
        /**
         * Paging is zero-based. DATA is the extra key under which the chosen PoiBean is returned.
         */
        const val FIRST_PAGE = 0
        const val DATA = "data"
    }
}
