/*
 * Two ways to run a callback once a launched screen returns. startForResult registers a one-shot
 * launcher on the activity's registry and unregisters it when the result arrives.
 * startForResultInFragment adds a view-less ResultFragment that launches from onCreate. The result
 * code and data are ignored, so the callback runs on any return.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import androidx.activity.ComponentActivity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import java.util.concurrent.atomic.AtomicInteger

/**
 * Opens a screen and runs a callback when the user comes back from it.
 */
object ResultLauncherHelper {
    private val requests = AtomicInteger()

    fun startForResult(activity: ComponentActivity, intent: Intent, callback: () -> Unit) {
        lateinit var launcher: ActivityResultLauncher<Intent>
        launcher = activity.activityResultRegistry.register(
            "result#" + requests.incrementAndGet(), ActivityResultContracts.StartActivityForResult()
        ) {
            launcher.unregister()
            callback()
        }
        launcher.launch(intent)
    }

    fun startForResultInFragment(fragmentManager: FragmentManager, intent: Intent, callback: () -> Unit) {
        // commitNow adds the fragment synchronously rather than on a later frame.
        fragmentManager.beginTransaction().add(ResultFragment(intent, callback), null).commitNow()
    }

    /** A fragment without a view that launches the screen and removes itself with the result. */
    class ResultFragment(private val intent: Intent, private val callback: () -> Unit) : Fragment() {
        /**
         * Registered in a property initializer, which runs during construction, because a fragment
         * must register before it is created.
         */
        private val launcher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
            // The fragment removes itself before the callback runs; the removal is committed
            // asynchronously.
            parentFragmentManager.beginTransaction().remove(this).commit()
            callback()
        }

        override fun onCreate(savedInstanceState: Bundle?) {
            super.onCreate(savedInstanceState)
            launcher.launch(intent)
        }
    }
}
