/*
 * Builds a plain-text share message from the app's name and its configured download address, and
 * opens the system's app picker with it.
 */
package unnamed

import android.app.Activity
import android.content.Intent
import com.blankj.utilcode.util.AppUtils
import com.solneto.xbqsdk.net.constants.SysConfigEnum

object ShareHelper {
    /** Offers the app's name and download address (system config APP_DOWNLOAD_URL) to the apps that share text. */
    @JvmStatic
    fun share(activity: Activity) {
        val text = AppUtils.getAppName() + " " + AppState.getConfigString(SysConfigEnum.APP_DOWNLOAD_URL)
        val send = Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, text)
        // The chooser makes Android show the picker every time instead of using a remembered
        // default app.
        activity.startActivity(Intent.createChooser(send, "分享到"))
    }
}
