/*
 * Java callers get a static launch whose Job is cancelled with the owner, as launchInLifecycle's
 * is.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job

/**
 * [launchInLifecycle] for Java callers.
 */
object CoroutineHelper {
    @JvmStatic
    fun launch(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job = owner.launchInLifecycle(block)
}
