/*
 * Each onClick call captures its own last time, so views throttle separately.
 */
package unnamed

import android.os.SystemClock
import android.view.View

/**
 * Click listener that ignores a tap within half a second of the last one it let through.
 */
fun View.onClick(block: (View) -> Unit) {
    var last: Long? = null
    setOnClickListener {
        val now = SystemClock.elapsedRealtime()
        // Taps at 0, 300 and 600 ms run block at 0 and 600.
        if (last == null || now - last!! >= 500) {
            last = now
            block(it)
        }
    }
}
