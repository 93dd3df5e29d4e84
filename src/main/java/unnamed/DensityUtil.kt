/*
 * Java callers convert dp to pixels through SizeUtils and the screen density.
 */
package unnamed

import com.blankj.utilcode.util.SizeUtils

object DensityUtil {
    @JvmStatic
    fun dpToPx(dp: Float) = SizeUtils.dp2px(dp)
}
