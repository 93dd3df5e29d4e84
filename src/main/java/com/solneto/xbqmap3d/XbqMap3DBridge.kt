/*
 * Outgoing calls are built as JavaScript source and passed to the callback set last; before
 * setWebCallback, they are silently dropped. Page calls arrive off the main thread, so each one is
 * reposted to the main looper. The load signal is also kept in a state flow so coroutines can
 * await it.
 */
package com.solneto.xbqmap3d

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.google.gson.Gson
import com.solneto.xbqmaputils.TypedLatLng
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.first
import unnamed.WebCallback

/**
 * The 3D map page's "xbqsdk" interface. Native calls become calls of the page's functions, run
 * through the screen's web callback; the page's calls reach the web callback on the main thread.
 * The page works in WGS84, so coordinates are converted first.
 */
class XbqMap3DBridge @Inject constructor() {
    private var webCallback: WebCallback? = null
    private val main = Handler(Looper.getMainLooper())
    private val mapLoaded = MutableStateFlow(false)

    fun setWebCallback(callback: WebCallback) {
        webCallback = callback
    }

    fun addEntity(coord: TypedLatLng, option: EntityOption) {
        val point = coord.toWgs84()
        // Gson turns option into a JSON object literal, which is inlined as the third argument of
        // the page's addEntity.
        runJs("addEntity(${point.lat},${point.lng},${Gson().toJson(option)})")
    }

    fun flyTo(coord: TypedLatLng, duration: Int = 1500) {
        val point = coord.toWgs84()
        runJs("flyTo(${point.lat},${point.lng},$duration)")
    }

    fun zoomIn() = runJs("zoomIn()")

    fun zoomOut() = runJs("zoomOut()")

    fun resetZoom() = runJs("resetZoom()")

    /** Suspends until the page has told it has loaded. */
    suspend fun waitForMapLoaded() {
        // The state flow replays its current value, so this returns at once if the page has
        // already loaded. The shown code never resets the flag.
        mapLoaded.first { it }
    }

    private fun runJs(script: String) {
        webCallback?.runJs(script)
    }

    @JavascriptInterface
    fun onMapLoaded() {
        // The flag is set before posting, so waiters resume even when no web callback is set.
        mapLoaded.value = true
        main.post { webCallback?.onMapLoaded() }
    }

    @JavascriptInterface
    fun onMaxZoom() {
        main.post { webCallback?.onMaxZoom() }
    }

    @JavascriptInterface
    fun onLocationClick(lat: Double, lng: Double) {
        main.post { webCallback?.onLocationClick(lat, lng) }
    }
}
