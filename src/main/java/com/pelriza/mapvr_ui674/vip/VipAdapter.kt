/*
 * Lists membership products by price and name and marks the row whose position equals
 * selectedPosition as selected. The activity updates that index on click and redraws all rows.
 */
package com.pelriza.mapvr_ui674.vip

import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemVipRecyclerviewBinding
import com.solneto.xbqsdk.net.common.vo.ProductVO

class VipAdapter
    : BaseQuickAdapter<ProductVO, BaseViewHolder>(R.layout.item_vip_recyclerview) {

    // Defaults to 0, so the first product shows as selected until the user picks another.
    var selectedPosition: Int = 0

    override fun convert(holder: BaseViewHolder, item: ProductVO) {
        val position = holder.adapterPosition
        val binding = ItemVipRecyclerviewBinding.bind(holder.itemView)
        binding.tvPrice.text = item.price.toString()
        binding.tvName.text = item.name
        binding.root.isSelected = position == selectedPosition
    }
}
