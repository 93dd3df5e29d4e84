/*
 * Gates an action on login: block runs right away or not at all, and is not kept to run after the
 * user logs in.
 */
package unnamed

import android.content.Context
import androidx.fragment.app.Fragment
import com.solneto.xbqsdk.XbqSdk

/**
 * Runs [block] for a logged-in user; anyone else is sent to the login screen.
 */
fun Context.ensureLoginHint(block: () -> Unit) {
    if (AppState.isLoggedIn()) block() else startActivity(XbqSdk.loginIntent(this))
}

/**
 * requireContext throws IllegalStateException when the fragment is not attached.
 */
fun Fragment.ensureLoginHint(block: () -> Unit) = requireContext().ensureLoginHint(block)
