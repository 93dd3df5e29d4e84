/*
 * Web-cache upkeep and a blocking bridge. One function starts a background sweep of week-old files
 * in the cache directory. The other runs a suspending block to completion on the calling thread.
 */
package unnamed

import com.solneto.xbqpanorama.UrlCacheUtil
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.runBlocking

/** Starts a web cache: drops, in its scope, the files it kept over a week ago. */
fun initUrlCache(util: UrlCacheUtil) {
    util.scope.launch(Dispatchers.IO) {
        // The cutoff is now minus 7 × 86,400,000 ms, or 604,800,000 ms.
        val oldest = System.currentTimeMillis() - TimeUnit.DAYS.toMillis(7)
        // listFiles returns null when the directory is missing, and then nothing is deleted. Only
        // direct entries are checked, and deleting a non-empty subdirectory fails without an
        // error.
        util.dir.listFiles()?.filter { it.lastModified() < oldest }?.forEach { it.delete() }
    }
}

/** Runs a suspending call on a thread that may block (a WebView's request thread). */
fun <T> blockingCall(block: suspend CoroutineScope.() -> T): T = runBlocking(block = block)
