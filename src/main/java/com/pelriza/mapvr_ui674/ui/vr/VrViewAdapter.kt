/*
 * Binds each ScenicSpot into a grid cell with its title, its description, a VIP badge and a poster
 * that Glide loads from ConfigUtils.imageBaseUrl() joined directly to item.poster.
 */
package com.pelriza.mapvr_ui674.ui.vr

import androidx.core.view.isVisible
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemViewRecyclerviewBinding
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.bumptech.glide.Glide
import unnamed.ConfigUtils

class VrViewAdapter : BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_view_recyclerview, null) {

    /**
     * Read once at construction; the fragment reassigns it and rebinds when user info changes.
     */
    var isVipUser: Boolean = isVip()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        val binding = ItemViewRecyclerviewBinding.bind(holder.itemView)
        binding.tvTitle.text = item.title
        binding.tvDescription.text = item.description
        ConfigUtils.imageBaseUrl().let {
            Glide.with(context)
                .load(it + item.poster).into(binding.imgPoster)
        }
        // Visible only when the item is VIP and the user is not.
        binding.imgIsVip.isVisible = !isVipUser && item.isVip
    }
}
