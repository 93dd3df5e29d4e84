/*
 * Holds the default area code and the popup menu the map screens use to switch map mode. The menu
 * reports a pick through onModeChange and leaves storing the new mode to the caller.
 */
package com.pelriza.mapvr_ui674.ui.instrument.area

import android.view.View
import android.widget.PopupMenu

object MapConfig {
    /** The whole country's administrative code. */
    const val DEFAULT_AREA_CODE = "100000"
}

/**
 * The map screens' layers menu.
 */
object Map3dHelper {
    /**
     * Offers the map modes (mapMode: 0 3D imagery, 1 3D vector, 2 2D), the current one
     * checked; a pick goes to onModeChange. No area list exists to offer, so the area code and the
     * boundary layer stay as given.
     */
    fun showCommonMenu(
        anchor: View,
        areaCode: String,
        mapMode: Int,
        hasShpPolygon: Boolean,
        onAreaCodeChange: (String) -> Unit,
        onModeChange: (Int) -> Unit,
    ) {
        PopupMenu(anchor.context, anchor).apply {
            // Each item's id and order equal its list index, so the id handed to onModeChange is
            // the mapMode value: tapping "二维地图" passes 2.
            listOf("三维影像", "三维矢量", "二维地图").forEachIndexed { mode, title ->
                menu.add(0, mode, mode, title).isChecked = mode == mapMode
            }
            // This makes the group exclusive, so only the item matching mapMode shows as checked.
            // If mapMode is outside 0..2, no item is checked.
            menu.setGroupCheckable(0, true, true)
            setOnMenuItemClickListener {
                onModeChange(it.itemId)
                true
            }
            show()
        }
    }
}
