/*
 * Holds a process-wide application context and one text helper in a Kotlin object whose members
 * Java sees as statics.
 */
package unnamed

import android.content.Context
import androidx.appcompat.widget.AppCompatEditText

/**
 * The members of MiscHelper.java that the app uses: the application context (set by MapApp) and
 * the trimmed text of an input. MiscHelper.java stays out of the build; its other members are
 * leftovers of library internals (coroutine start, OkHttp task log, ShapeView styleables, VPN
 * permission, crash callback, GeoJSON province lookup) that nothing calls.
 */
object MiscHelper {
    /**
     * Reading this before it is assigned throws UninitializedPropertyAccessException.
     */
    @JvmStatic
    lateinit var appContext: Context

    /** The text with Unicode white space trimmed at both ends. */
    @JvmStatic
    fun getTrimmedText(editText: AppCompatEditText) = editText.text.toString().trim()
}
