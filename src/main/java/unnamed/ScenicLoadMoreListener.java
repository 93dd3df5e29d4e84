/*
 * Handles a pull-up on the scenic-spot list by moving ViewClassifyFragment one page forward and
 * reloading it.
 */
package unnamed;

import com.pelriza.mapvr_ui674.ui.view.ViewClassifyFragment;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;

/**
 * Load-more listener of the scenic-spot list: asks for the page after the current one.
 */
public final class ScenicLoadMoreListener implements OnLoadMoreListener {
    public final ViewClassifyFragment fragment;

    public ScenicLoadMoreListener(ViewClassifyFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onLoadMore(RefreshLayout refreshLayout) {
        // Raises the page before loadData is called. A pull while on page 3 sets page 4, then
        // loads.
        fragment.setPage(fragment.getPage() + 1);
        fragment.loadData();
    }
}
