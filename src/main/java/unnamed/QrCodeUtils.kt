/*
 * Encodes text with ZXing and turns the module matrix into an ARGB_8888 bitmap.
 */
package unnamed

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.WriterException
import com.google.zxing.qrcode.QRCodeWriter

object QrCodeUtils {
    /** A [width] x [height] black-on-white QR code of [text]; null when it can't be encoded. */
    @JvmStatic
    fun create(width: Int, height: Int, text: String): Bitmap? = try {
        val matrix = QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, width, height)
        // Pixels are row-major: index it maps to x = it % width and y = it / width, so with width
        // 3, index 4 is (1, 1).
        val pixels = IntArray(width * height) { if (matrix[it % width, it / width]) Color.BLACK else Color.WHITE }
        Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888)
    } catch (e: WriterException) {
        null
    }
}
