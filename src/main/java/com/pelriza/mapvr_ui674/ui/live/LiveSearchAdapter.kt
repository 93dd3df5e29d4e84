/*
 * Binds search results into a grid item: title, a cover image loaded by Glide, and a VIP badge.
 * The user's VIP status is cached in userVip at construction, so the owner must reset it and
 * redraw when that status changes.
 */
package com.pelriza.mapvr_ui674.ui.live

import androidx.core.view.isVisible
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemLiveSearchResultRecyclerviewBinding
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.bumptech.glide.Glide

/**
 * 直播搜索适配器
 *
 */
class LiveSearchAdapter : BaseQuickAdapter<VideoSourceVO, BaseViewHolder>(
    R.layout.item_live_search_result_recyclerview, null
) {
    /**
     * Cached VIP status, read once in init; convert shows the badge only when this is false and
     * the item is VIP, e.g. userVip=false with item.isVip=true shows it, while a VIP user never
     * sees it.
     */
    var userVip: Boolean

    init {
        userVip = isVip()
    }

    override fun convert(holder: BaseViewHolder, item: VideoSourceVO) {
        val vb = ItemLiveSearchResultRecyclerviewBinding.bind(holder.itemView)
        // 视频标题
        vb.tvTitle.text = item.title

        // 封面图
        Glide.with(context).load(item.thumbUrl).into(vb.imgThumb)

        // VIP
        vb.imgIsVip.isVisible = !userVip && item.isVip
    }
}
