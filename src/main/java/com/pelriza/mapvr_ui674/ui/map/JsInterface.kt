/*
 * Bridges a web page's JavaScript calls to a MapCallback. Each @JavascriptInterface method can be
 * called from the page, and each posts the matching callback call to a Handler on the main looper.
 * WebView runs these methods on a background thread, so posting is what lets the callback work
 * with views. MapWebController only holds the AgentWeb it is built with.
 */
package com.pelriza.mapvr_ui674.ui.map

import android.os.Handler
import android.os.Looper
import android.webkit.JavascriptInterface
import com.just.agentweb.AgentWeb

/**
 * The 2D map page's "xbqsdk" interface: the page's calls reach the callback on the main thread.
 */
class JsInterface(private val callback: MapCallback) {
    /**
     * Built on the main looper, so the posted calls run on the UI thread in the order the page
     * made them.
     */
    private val main = Handler(Looper.getMainLooper())

    interface MapCallback {
        fun onCenterChanged(lng: Double, lat: Double)
        fun onZoomChanged(zoom: Int)
        fun showPanorama(lng: Double, lat: Double)
        fun showVipDialog()
    }

    @JavascriptInterface
    fun onCenterChanged(lng: Double, lat: Double) {
        main.post { callback.onCenterChanged(lng, lat) }
    }

    @JavascriptInterface
    fun onZoomChanged(zoom: Int) {
        main.post { callback.onZoomChanged(zoom) }
    }

    @JavascriptInterface
    fun showPanorama(lng: Double, lat: Double) {
        main.post { callback.showPanorama(lng, lat) }
    }

    @JavascriptInterface
    fun showVipDialog() {
        main.post { callback.showVipDialog() }
    }
}

/** The 2D map page's web, once it is loading. */
class MapWebController(val agentWeb: AgentWeb)
