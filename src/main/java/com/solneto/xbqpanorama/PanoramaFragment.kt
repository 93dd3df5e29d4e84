/*
 * Builds its whole view in code, with no layout, from the spot JSON in its arguments.
 */
package com.solneto.xbqpanorama

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import unnamed.JsonUtils

/**
 * The panorama of the spot given as the "scenicSpot" argument (JSON): a WebView on the spot's
 * panorama page. The viewer is a renderer, so a spot without a page gets the plain page in assets.
 */
class PanoramaFragment : Fragment() {

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val spot = JsonUtils.fromJson(ScenicSpot::class.java, arguments?.getString(PanoramaActivity.SCENIC_SPOT_NAME))
        return WebView(requireContext()).apply {
            settings.javaScriptEnabled = true
            // A plain WebViewClient keeps navigations inside this WebView rather than handing them
            // to a browser.
            webViewClient = WebViewClient()
            // A null spot, a null url or a blank url all fall back to the bundled page.
            loadUrl(spot?.url?.takeIf { it.isNotBlank() } ?: "file:///android_asset/panorama.html")
        }
    }
}
