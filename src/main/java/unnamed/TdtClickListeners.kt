/*
 * Click handlers for TdtMapFragment's map buttons. Two pass straight through to the fragment's
 * tdtEarthInterface to zoom. The third flips the fragment's streetscapeAvailable flag, relabels
 * btnStreetscape and pops a tip when the feature turns on.
 */
package unnamed

import android.view.View
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.ui.tdtearth.TdtMapFragment

/**
 * Clicks of TdtMapFragment's zoom and street-view buttons ([flag] numbers the button).
 */
class ZoomInListener(private val fragment: TdtMapFragment, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View) = fragment.tdtEarthInterface.zoomIn()
}

class ZoomOutListener(private val fragment: TdtMapFragment, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View) = fragment.tdtEarthInterface.zoomOut()
}

/** Switches street view on map taps on or off; the button tells which. */
class StreetscapeListener(private val fragment: TdtMapFragment, val flag: Int) : View.OnClickListener {
    override fun onClick(v: View) {
        // The flag lives on the fragment, so every listener instance toggles the same state.
        fragment.streetscapeAvailable = !fragment.streetscapeAvailable
        // The label follows the new state: "开启" while enabled, "关闭" while disabled.
        fragment.binding.btnStreetscape.text = if (fragment.streetscapeAvailable) "开启" else "关闭"
        // The tip appears only when the feature is being turned on, not when it is turned off.
        if (fragment.streetscapeAvailable) PopTip.show("已启用点击地图查看街景功能")
    }
}
