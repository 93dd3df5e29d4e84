/*
 * Binds each ScenicSpot in the search results to a row showing its title, its description and a
 * poster, which Glide loads from ConfigUtils.imageBaseUrl() followed by the poster path.
 */
package com.pelriza.mapvr_ui674.ui.view

import androidx.core.view.isVisible
import com.renlara.swdtgqdt.R
import com.bumptech.glide.Glide
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemViewSearchResultRecyclerviewBinding
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.ConfigUtils

/**
 * 查找结果
 */
class ViewSearchResultAdapter :
    BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_view_search_result_recyclerview) {
    /**
     * Read once when the adapter is built; rows follow later VIP changes only if this field is
     * reassigned and the rows are rebound.
     */
    var vip = isVip()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        ItemViewSearchResultRecyclerviewBinding.bind(holder.itemView).let {
            it.tvScenicSpotName.text = item.title
            it.tvIntro.text = item.description
            Glide.with(context).load(ConfigUtils.imageBaseUrl() + item.poster).into(it.imgScenicSpot)
            // The badge shows only for a VIP spot when the user is not VIP, for example when vip
            // is false and item.isVip is true.
            it.imgIsVip.isVisible = !vip && item.isVip
        }
    }
}
