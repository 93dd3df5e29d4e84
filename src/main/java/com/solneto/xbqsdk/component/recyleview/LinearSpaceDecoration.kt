/*
 * Gives every item the same four dp margins. The extra gap is added only to items after position
 * 0, on the leading side: the left edge for horizontal lists and the top edge otherwise.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Space around each item of a list (left, top, right, bottom in dp), plus [space] pixels between
 * neighbouring items along [orientation].
 */
class LinearSpaceDecoration(
    private val left: Float,
    private val top: Float,
    private val right: Float,
    private val bottom: Float,
    private val orientation: Int = RecyclerView.VERTICAL,
    private val space: Int = 0,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val first = parent.getChildAdapterPosition(view) == 0
        // space is added as raw pixels, unlike the dp margins. For example, vertical with top 4dp
        // at density 2 and space 10 gives item 0 a top of 8 px and every later item 18.
        val between = if (first) 0 else space
        outRect.set(
            SizeUtils.dp2px(left) + if (orientation == RecyclerView.HORIZONTAL) between else 0,
            SizeUtils.dp2px(top) + if (orientation == RecyclerView.VERTICAL) between else 0,
            SizeUtils.dp2px(right),
            SizeUtils.dp2px(bottom)
        )
    }
}
