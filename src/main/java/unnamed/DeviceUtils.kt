/*
 * Reads the device form from its configuration and system features; shouldHideSearch is true if
 * either check holds.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object DeviceUtils {
    /**
     * Smallest width ignores rotation, so a phone in landscape still counts as a phone.
     */
    @JvmStatic
    fun isTablet(context: Context) = context.resources.configuration.smallestScreenWidthDp >= 600

    /** A foldable reports a hinge angle sensor. */
    @JvmStatic
    fun isFoldable(context: Context) = context.packageManager.hasSystemFeature(PackageManager.FEATURE_SENSOR_HINGE_ANGLE)

    /** Search is left out where the view tab is: on tablets and foldables. */
    @JvmStatic
    fun shouldHideSearch(context: Context) = isTablet(context) || isFoldable(context)
}
