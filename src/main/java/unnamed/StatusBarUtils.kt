/*
 * Gives Java callers a static call for the status bar's height, read through BarUtils.
 */
package unnamed

import com.blankj.utilcode.util.BarUtils

object StatusBarUtils {
    @JvmStatic
    fun getStatusBarHeight() = BarUtils.getStatusBarHeight()
}
