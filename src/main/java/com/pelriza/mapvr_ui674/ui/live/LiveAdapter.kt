/*
 * Binds each VideoSourceVO to a list row with its title, a Glide-loaded thumbnail and a VIP badge.
 * The badge depends on userIsVip, which the hosting fragment reassigns before redrawing all rows.
 */
package com.pelriza.mapvr_ui674.ui.live

import android.view.View
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemLiveRecyclerviewBinding
import com.solneto.xbqsdk.net.mapvr.vo.VideoSourceVO
import com.pelriza.mapvr_ui674.vip.isVip
import com.bumptech.glide.Glide

class LiveAdapter : BaseQuickAdapter<VideoSourceVO, BaseViewHolder>(R.layout.item_live_recyclerview) {

    /**
     * Read once when the adapter is built and stays as is until reassigned.
     */
    var userIsVip = isVip()

    override fun convert(holder: BaseViewHolder, item: VideoSourceVO) {
        val binding = ItemLiveRecyclerviewBinding.bind(holder.itemView)

        binding.liveName.text = item.title
        Glide.with(context).load(item.thumbUrl).into(binding.imageView)
        // A VIP user never sees the badge; a non-VIP user sees it only on VIP items.
        binding.imgIsVip.visibility = if (!userIsVip && item.isVip) View.VISIBLE else View.GONE
    }

}
