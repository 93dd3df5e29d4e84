/*
 * On each load-more gesture, raises the search activity's page, then, in a coroutine from
 * launchInLifecycle, searches the activity's keyword for that page with its nearby setting. It
 * appends the results to the adapter and ends the layout's load-more state.
 */
package com.pelriza.mapvr_ui674.ui.map

import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle

/**
 * Loads the next page of the search screen's keyword onto its list.
 */
class SearchLoadMoreListener(private val activity: SearchActivity) : OnLoadMoreListener {
    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The page is raised before the coroutine starts, so the search asks for the new page.
        activity.page++
        activity.launchInLifecycle {
            activity.adapter.addData(activity.baiduSearch.search(activity.keyword, activity.page, activity.nearby))
            // Runs only after addData returns, so the load-more indicator stays up until the new
            // rows are in the list.
            refreshLayout.finishLoadMore()
        }
    }
}
