/*
 * Binds each Country to a card that shows its name and is marked selected when its adapter
 * position equals selectedPosition.
 */
package com.pelriza.mapvr_ui674.ui.view

import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemCountryRecyclerviewBinding
import com.solneto.xbqsdk.net.mapvr.vo.Country

class CountryAdapter : BaseQuickAdapter<Country, BaseViewHolder>(R.layout.item_country_recyclerview) {

    // 用于保存当前选中的位置
    var selectedPosition = -1

    override fun convert(holder: BaseViewHolder, item: Country) {
        // 获取当前item的位置
        val position = holder.absoluteAdapterPosition
        // selectedPosition starts at -1, which matches no row, so no card is selected at first;
        // assigning it redraws nothing until rows are bound again.
        ItemCountryRecyclerviewBinding.bind(holder.itemView).let { binding ->
            // 设置国家名称
            binding.countryName.text = item.name
            // 根据当前item的位置，设置选中状态的样式
            binding.cardView.isSelected = (position == selectedPosition)
        }

    }

}
