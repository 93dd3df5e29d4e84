/*
 * Native calls such as zoomIn become JavaScript call text sent through AgentWeb's JS entry. Page
 * calls arrive on the WebView's bridge thread rather than the main one, so each is posted to the
 * main looper before it reaches the callback, letting a screen touch its views there; with no
 * callback set, the posted call does nothing.
 */
package com.yhkj.sddq.tdtearth

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb
import javax.inject.Inject

/**
 * The earth page's "xbqsdk" interface: native calls run the page's functions in the web set with
 * setWeb (dropped until then); the page's calls reach the web callback on the main thread.
 */
class TdtEarthInterface @Inject constructor() {
    private var web: AgentWeb? = null
    private var webCallback: WebCallback? = null
    private val main = Handler(Looper.getMainLooper())

    /** What a screen showing the earth page hears from it. */
    interface WebCallback {
        // Empty default bodies let a screen override only the events it cares about.
        fun onLocationClick(lat: Double, lng: Double) {}
        fun onMaxZoom() {}
        fun onLatLngChanged(lat: Double, lng: Double) {}
    }

    fun setWeb(web: AgentWeb?) {
        this.web = web
    }

    fun setWebCallback(callback: WebCallback) {
        webCallback = callback
    }

    /**
     * Doubles use Kotlin's text form, so lat 39.9, lng 116.4 sends flyTo(39.9,116.4).
     */
    fun flyTo(lat: Double, lng: Double) = callJs("flyTo($lat,$lng)")

    fun zoomIn() = callJs("zoomIn()")

    fun zoomOut() = callJs("zoomOut()")

    fun resetZoom() = callJs("resetZoom()")

    private fun callJs(script: String) {
        web?.jsAccessEntrace?.callJs(script)
    }

    @JavascriptInterface
    fun onLocationClick(lat: Double, lng: Double) {
        main.post { webCallback?.onLocationClick(lat, lng) }
    }

    @JavascriptInterface
    fun onMaxZoom() {
        main.post { webCallback?.onMaxZoom() }
    }

    @JavascriptInterface
    fun onLatLngChanged(lat: Double, lng: Double) {
        main.post { webCallback?.onLatLngChanged(lat, lng) }
    }
}
