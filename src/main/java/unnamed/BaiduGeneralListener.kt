/*
 * Each reported permission state goes only to the debug log under this class's tag; nothing else
 * reacts.
 */
package unnamed

import android.util.Log
import com.baidu.lbsapi.MKGeneralListener

/**
 * Listener of the Baidu panorama BMapManager.init: logs the permission state the SDK reports.
 */
class BaiduGeneralListener(val kind: Int) : MKGeneralListener {
    override fun onGetPermissionState(state: Int) {
        Log.d("BaiduGeneralListener", "panorama permission state $state")
    }
}
