/*
 * Turns a SmartRefreshLayout load-more gesture into the next page of LiveFragment: each call
 * raises the fragment's page field by one and calls its loadData.
 */
package com.pelriza.mapvr_ui674.ui.live;

import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

/**
 * Load-more callback; each call requests the page after the current one.
 */
public final class LiveLoadMoreListener implements OnLoadMoreListener {
    public final LiveFragment fragment;

    public LiveLoadMoreListener(LiveFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(final RefreshLayout refreshLayout) {
        // Advance to the next page and load it
        fragment.page++;
        fragment.loadData();
    }
}
