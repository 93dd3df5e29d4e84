/*
 * Intercepts navigation of the 3D map page; every link without "baidumap" in its URL goes to
 * AgentWeb's default handling.
 */
package unnamed

import android.webkit.WebResourceRequest
import android.webkit.WebView
import androidx.lifecycle.LifecycleOwner
import com.just.agentweb.WebViewClient

/**
 * The 3D map page's client: a "baidumap" link is never followed; the first one ever loads the map
 * page [url] again.
 */
class MapWebViewClient(@Suppress("UNUSED_PARAMETER") owner: LifecycleOwner, private val url: String) : WebViewClient() {
    override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean {
        if (!request.url.toString().contains("baidumap")) return super.shouldOverrideUrlLoading(view, request)
        // The flag lives in the default PreferenceStore file and survives restarts, so later
        // launches only block the link.
        if (PreferenceStore.getInstance().getBoolean("isFirstLoad", true)) {
            view.loadUrl(url)
            PreferenceStore.getInstance().putBoolean("isFirstLoad", false)
        }
        // Returning true keeps the WebView from opening the link.
        return true
    }
}
