/*
 * Binds scenic spot search results into list rows, showing each spot's title, description and
 * poster, plus a badge on VIP spots. Glide loads the poster from the configured image base URL
 * joined with the spot's poster path.
 */
package com.pelriza.mapvr_ui674.ui.vr

import androidx.core.view.isVisible
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemViewRecyclerviewBinding
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.ConfigUtils
import com.bumptech.glide.Glide

class VrViewSearchResultAdapter
    : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_view_recyclerview) {

    // VIP state captured once when the adapter is created
    var isVip = com.pelriza.mapvr_ui674.vip.isVip()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        val binding = ItemViewRecyclerviewBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description

        // The poster path is appended directly to the base URL, so any slash between them must
        // come from one of the two values.
        val imgUrl = ConfigUtils.imageBaseUrl() + item.poster
        Glide.with(context)
            .load(imgUrl)
            .into(binding.imgPoster)

        // The badge shows only to non-VIP users on VIP spots.
        binding.imgIsVip.isVisible = !isVip && item.isVip
    }
}
