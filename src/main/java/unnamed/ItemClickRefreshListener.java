/*
 * Adapts three unrelated callbacks to one object: a product-list tap, a pull-to-refresh and a
 * default-display change. Each callback casts the stored target to the type it expects and acts on
 * it. onItemClick moves the highlighted row of a VIP or common product adapter, onRefresh pages a
 * live search forward, and onDefaultDisplayChanged hands the display to VideoFrameReleaseHelper.a.
 * The two final fields are the only state, so one instance serves one target for its whole life.
 */
package unnamed;

import android.view.Display;
import android.view.View;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.google.android.exoplayer2.video.VideoFrameReleaseHelper;
import com.pelriza.mapvr_ui674.ui.live.SearchLiveActivity;
import com.pelriza.mapvr_ui674.vip.VipActivity;
import com.pelriza.mapvr_ui674.vip.VipAdapter;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductActivity;
import com.solneto.xbqsdk.core.ui.product.common.CommonProductAdapter;
import com.solneto.xbqsdk.net.common.vo.ProductVO;

/**
 * One class serves several listener interfaces. In onItemClick, `action` chooses how `target` is
 * cast, so the target passed in must match the action or a ClassCastException is thrown.
 */
public final class ItemClickRefreshListener implements OnRefreshListener, VideoFrameReleaseHelper.DisplayHelper.Listener, OnItemClickListener {
    /**
     * onRefresh and onDefaultDisplayChanged never read this value.
     */
    public final int action;
    /**
     * Typed Object so the one field can carry a VipActivity, CommonProductActivity,
     * SearchLiveActivity or VideoFrameReleaseHelper; a wrong pairing fails only when the callback
     * that casts it fires.
     */
    public final Object target;

    public ItemClickRefreshListener(Object target, int action) {
        this.action = action;
        this.target = target;
    }

    @Override
    public final void onItemClick(BaseQuickAdapter baseQuickAdapter, View view, int i) {
        // Action 2 expects a VipActivity. Every other action value falls to the
        // CommonProductActivity branch.
        switch (this.action) {
            case 2: {
                VipActivity activity = (VipActivity) this.target;
                int defaultIndex = VipActivity.DEFAULT_INDEX;
                // These checks throw on a null target or view before any adapter state changes.
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                ProductVO item = (ProductVO) activity.getAdapter().getItem(i);
                VipAdapter adapter = activity.getAdapter();
                // Read before the change so the row that loses its highlight can be redrawn
                // afterwards.
                int previous = adapter.selectedPosition;
                // Tapping the row that is already selected does nothing. A position past the end
                // is clamped to the last row; for example, 5 items and i = 7 selects 4.
                if (i != previous) {
                    if (i >= adapter.getItemCount()) {
                        adapter.selectedPosition = adapter.getItemCount() - 1;
                    } else {
                        adapter.selectedPosition = i;
                    }
                    // Both the old row and the new row are redrawn, so the old highlight clears
                    // and the new one appears.
                    adapter.notifyItemChanged(previous);
                    adapter.notifyItemChanged(i);
                    return;
                }
                return;
            }
            default: {
                // The cast throws ClassCastException if the listener was built with any other
                // target for a non-2 action.
                CommonProductActivity activity = (CommonProductActivity) this.target;
                int flag = CommonProductActivity.DEFAULT_FLAG;
                Intrinsics.checkNotNullParameter(activity, "this$0");
                Intrinsics.checkNotNullParameter(view, "view");
                CommonProductAdapter adapter = activity.getAdapter();
                // Kept so the previously highlighted row is redrawn even when it equals the tapped
                // one.
                int previous = adapter.selectedPosition;
                // This branch always reselects, even the same row, and stores the tapped product
                // alongside the position.
                adapter.selectedPosition = i;
                // The adapter's items must be ProductVO for this cast; position and product are
                // set together so the two stay in step.
                adapter.selectedProduct = (ProductVO) adapter.getItem(i);
                adapter.notifyItemChanged(previous);
                adapter.notifyItemChanged(i);
                return;
            }
        }
    }

    /**
     * This callback always treats target as a SearchLiveActivity, whatever the action value is.
     */
    @Override
    public final void onRefresh(RefreshLayout refreshLayout) {
        // Throws ClassCastException when the instance was built for any other kind of target.
        SearchLiveActivity activity = (SearchLiveActivity) this.target;
        Intrinsics.checkNotNullParameter(activity, "this$0");
        Intrinsics.checkNotNullParameter(refreshLayout, "it");
        // The page is advanced before the search runs, so each pull loads the next page.
        activity.page++;
        activity.doSearch();
    }

    @Override
    public final void onDefaultDisplayChanged(Display defaultDisplay) {
        // The target is cast to VideoFrameReleaseHelper and passed with the new display to the
        // static a; nothing else happens here.
        VideoFrameReleaseHelper.a((VideoFrameReleaseHelper) this.target, defaultDisplay);
    }
}
