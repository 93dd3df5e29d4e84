/*
 * A suspend point callers can await from a coroutine; its empty body ignores the context and never
 * suspends.
 */
package unnamed

import android.content.Context

/**
 * The gate before the location screens where an interstitial ad would be shown. The app carries
 * no ad SDK, so the gate is open at once.
 */
object InterstitialGate {
    @Suppress("RedundantSuspendModifier", "UNUSED_PARAMETER")
    suspend fun awaitReady(context: Context) {
    }
}
