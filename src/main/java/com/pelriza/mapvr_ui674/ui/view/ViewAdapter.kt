/*
 * Binds each ScenicSpot to a row with its title, its description, a poster loaded by Glide from
 * the configured image base URL, and a VIP badge.
 */
package com.pelriza.mapvr_ui674.ui.view

import android.view.View
import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemViewRecyclerviewBinding
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.bumptech.glide.Glide
import unnamed.ConfigUtils

/**
 * 旅游景点适配器
 */
class ViewAdapter() :
    BaseQuickAdapter<ScenicSpot, BaseViewHolder>(R.layout.item_view_recyclerview) {

    /**
     * Read once when the adapter is built; a later VIP change shows only after this is reassigned
     * and the rows are bound again.
     */
    var isVipUser = isVip()

    override fun convert(holder: BaseViewHolder, item: ScenicSpot) {
        ItemViewRecyclerviewBinding.bind(holder.itemView).apply {
            tvTitle.text = item.title
            tvDescription.text = item.description
            Glide.with(context).load(ConfigUtils.imageBaseUrl() + item.poster).into(imgPoster)
            // The badge shows only to non-VIP users on VIP items: isVipUser false and item.isVip
            // true give VISIBLE.
            imgIsVip.visibility =
                if (!isVipUser && item.isVip)
                    View.VISIBLE
                else
                    View.GONE
        }
    }
}
