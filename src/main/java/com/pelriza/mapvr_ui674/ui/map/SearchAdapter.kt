/*
 * Binds each PoiBean search result to a row of item_search_recylcerview, showing its name and
 * address; the list starts with no data.
 */
package com.pelriza.mapvr_ui674.ui.map

import com.renlara.swdtgqdt.R
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.pelriza.mapvr_ui674.databinding.ItemSearchRecylcerviewBinding
import com.solneto.xbqmaputils.PoiBean

class SearchAdapter :
    BaseQuickAdapter<PoiBean, BaseViewHolder>(R.layout.item_search_recylcerview, null) {

    /**
     * The view binding is re-bound on each call, so the same row view can be reused for any item.
     */
    override fun convert(holder: BaseViewHolder, item: PoiBean) {
        ItemSearchRecylcerviewBinding.bind(holder.itemView).apply {
            tvName.text = item.name
            tvAddress.text = item.address
        }
    }
}
