/*
 * Works out each cell's offsets from its adapter position alone. The column is the position modulo
 * column, and the first or last row is found by dividing the position by column.
 */
package com.solneto.xbqsdk.component.recyleview

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.SizeUtils

/**
 * Spacing (dp) of a vertical grid of [column] columns: [row] between rows, [horizontalInterval]
 * between columns, [sideLeftRight] at the left and right edges, [sideTopDown] above the first row
 * and [verticalInterval] below the last one.
 */
class GridSpaceDecoration(
    private val column: Int,
    private val row: Float,
    private val sideLeftRight: Float,
    private val horizontalInterval: Float,
    private val sideTopDown: Float,
    private val verticalInterval: Float,
    private val orientation: Int = RecyclerView.VERTICAL,
) : RecyclerView.ItemDecoration() {
    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        val position = parent.getChildAdapterPosition(view)
        val count = parent.adapter?.itemCount ?: 0
        val col = position % column
        val side = SizeUtils.dp2px(sideLeftRight)
        val gap = SizeUtils.dp2px(horizontalInterval)
        // Each column gives up the same width, so the cells stay equal.
        val total = side * 2 + gap * (column - 1)
        // Example with column 3, side 16 px and gap 8 px: total is 48 and the share is 16. Columns
        // 0, 1 and 2 get left 16, 8, 0 and right 0, 8, 16, so every gap is 8 and every cell gives
        // up 16. total / column is integer division.
        val left = side + col * (gap - total / column)
        outRect.left = left
        outRect.right = total / column - left
        // Positions below column form the first row, so only they get sideTopDown; every other row
        // gets row above it.
        outRect.top = if (position < column) SizeUtils.dp2px(sideTopDown) else SizeUtils.dp2px(row)
        // Only the last row gets a bottom offset. For example, 7 items in 3 columns give (7-1)/3 =
        // 2, so only position 6 has one.
        outRect.bottom = if (position / column == (count - 1) / column) SizeUtils.dp2px(verticalInterval) else 0
    }
}
