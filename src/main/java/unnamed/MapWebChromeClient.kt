/*
 * Replaces WebView's own alert box with a DialogX message dialog.
 */
package unnamed

import android.webkit.JsResult
import android.webkit.WebView
import com.just.agentweb.WebChromeClient
import com.kongzue.dialogx.dialogs.MessageDialog

/**
 * The 3D map page's chrome client: the page's alerts show in a message dialog.
 */
class MapWebChromeClient : WebChromeClient() {
    override fun onJsAlert(view: WebView, url: String, message: String, result: JsResult): Boolean {
        MessageDialog.show("提示", message).setOkButton("确定") { dialog, v -> JsResultCancelListener(result).onClick(dialog, v) }
        // Returning true means the app handles the alert, so the page's script waits until the
        // JsResult is completed, which is left to JsResultCancelListener on the OK button.
        return true
    }
}
