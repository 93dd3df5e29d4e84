/*
 * Runs a runtime-permission request and routes the answer to callbacks. PermissionUtils registers
 * a one-shot launcher with the activity's result registry, launches it with the stored array, and
 * calls either onGranted or onDenied with the refused names. The dialog handlers tie a DialogX
 * explanation to this flow: OK starts a request wrapped in a PermissionCallback, while cancel
 * reports denial directly. The Fragment variants call requireActivity when constructed, so the
 * fragment must be attached at that moment.
 */
package unnamed

import android.app.Activity
import android.content.Context
import android.content.pm.PackageManager
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.kongzue.dialogx.interfaces.OnDialogButtonClickListener
import java.util.concurrent.atomic.AtomicInteger

/**
 * Asks Android for a group of runtime permissions on behalf of an activity.
 */
class PermissionUtils(private val activity: Activity?) {
    interface Callback {
        fun onGranted()
        fun onDenied(permissions: List<String>)
    }

    /**
     * Empty until setPermissionGroups runs; with nothing set the result map is empty and onGranted
     * is called.
     */
    private var permissions = emptyArray<String>()

    fun setPermissionGroups(permissions: Array<String>) {
        this.permissions = permissions
    }

    fun requestPermissions(callback: Callback) {
        lateinit var launcher: ActivityResultLauncher<Array<String>>
        // The cast requires a ComponentActivity. Registering through the registry without a
        // lifecycle owner lifts the rule that launchers be registered before the activity starts,
        // so this may run at any time. The counter gives every request its own key, so two pending
        // requests never share a callback.
        launcher = (activity as ComponentActivity).activityResultRegistry.register(
            "permissions#" + requests.incrementAndGet(), ActivityResultContracts.RequestMultiplePermissions()
        ) { result ->
            launcher.unregister()
            // The result maps each permission to whether it was granted; for example,
            // {CAMERA=true, LOCATION=false} yields denied [LOCATION] and onDenied.
            val denied = result.filterValues { !it }.keys.toList()
            if (denied.isEmpty()) callback.onGranted() else callback.onDenied(denied)
        }
        launcher.launch(permissions)
    }

    companion object {
        private val requests = AtomicInteger()

        @JvmStatic
        fun hasPermissions(context: Context, vararg permissions: String) = permissions.all {
            ContextCompat.checkSelfPermission(context, it) == PackageManager.PERMISSION_GRANTED
        }
    }
}

/**
 * Runs [callback] when every permission was granted, [onDenied] otherwise.
 */
open class PermissionCallback(
    private val callback: () -> Unit,
    private val onDenied: (() -> Unit)?,
    val activity: Activity,
) : PermissionUtils.Callback {
    override fun onGranted() = callback()

    override fun onDenied(permissions: List<String>) {
        // The names of the refused permissions are not passed on; a null onDenied does nothing.
        onDenied?.invoke()
    }
}

class FragmentPermissionCallback(callback: () -> Unit, onDenied: (() -> Unit)?, fragment: Fragment) :
    PermissionCallback(callback, onDenied, fragment.requireActivity())

/**
 * The cancel button of a permission explanation: the permissions stay denied.
 */
open class PermissionCancelHandler(
    val permissions: Array<String>,
    private val onDenied: (() -> Unit)?,
    val activity: Activity,
) : OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(dialog: MessageDialog, v: android.view.View): Boolean {
        onDenied?.invoke()
        // Returning false lets DialogX close the dialog as usual.
        return false
    }
}

class FragmentPermissionCancelHandler(permissions: Array<String>, onDenied: (() -> Unit)?, fragment: Fragment) :
    PermissionCancelHandler(permissions, onDenied, fragment.requireActivity())

/**
 * The OK button of a permission explanation: asks Android for the permissions.
 */
open class PermissionSettingsHandler(
    private val activity: Activity,
    private val permissions: Array<String>,
    private val callback: () -> Unit,
    private val onDenied: (() -> Unit)?,
) : OnDialogButtonClickListener<MessageDialog> {
    override fun onClick(dialog: MessageDialog, v: android.view.View): Boolean {
        // A new PermissionUtils is built on each click, so each click registers under its own key.
        PermissionUtils(activity).apply { setPermissionGroups(permissions) }
            .requestPermissions(PermissionCallback(callback, onDenied, activity))
        return false
    }
}

class FragmentPermissionSettingsHandler(fragment: Fragment, permissions: Array<String>, callback: () -> Unit, onDenied: (() -> Unit)?) :
    PermissionSettingsHandler(fragment.requireActivity(), permissions, callback, onDenied)
