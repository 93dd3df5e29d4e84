/*
 * Static helpers for showing numbers and images; round works from the decimal text of the double,
 * so round(2.675, 2) is 2.68.
 */
package unnamed

import android.graphics.Bitmap
import java.math.BigDecimal
import java.math.RoundingMode
import kotlin.math.abs

object NumberFormatUtils {
    /** Rounds half up to [scale] decimals. */
    @JvmStatic
    fun round(value: Double, scale: Int) = BigDecimal.valueOf(value).setScale(scale, RoundingMode.HALF_UP).toDouble()

    @JvmStatic
    fun scaleBitmap(bitmap: Bitmap, width: Int, height: Int): Bitmap = Bitmap.createScaledBitmap(bitmap, width, height, true)

    /** Degrees as degrees, minutes and seconds, e.g. 39°54'26". */
    @JvmStatic
    fun latLongitudeTransition(degrees: Double): String {
        // Rounding to whole seconds first lets a carry reach minutes and degrees; the sign is
        // added separately, so -0.5 gives -0°30'0".
        val total = Math.round(abs(degrees) * 3600)
        return (if (degrees < 0) "-" else "") + "${total / 3600}°${total % 3600 / 60}'${total % 60}\""
    }
}
