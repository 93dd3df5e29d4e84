/*
 * Ties coroutines to a lifecycle owner and switches threads inside them: launchInLifecycle starts
 * on the main thread, withIO suspends while blocking work runs on the IO pool, and withMain
 * switches back.
 */
package com.solneto.xbqsdk.util.coroutine

import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Runs [block] on the main thread in the owner's lifecycle scope; it is cancelled when the owner
 * is destroyed.
 */
fun LifecycleOwner.launchInLifecycle(block: suspend CoroutineScope.() -> Unit): Job =
    lifecycleScope.launch(block = block)

/**
 * Java calls this overload launchInLifecycleOf.
 */
@JvmName("launchInLifecycleOf")
fun launchInLifecycle(owner: LifecycleOwner, block: suspend CoroutineScope.() -> Unit): Job =
    owner.launchInLifecycle(block)

suspend fun <T> withIO(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.IO, block)

suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T = withContext(Dispatchers.Main, block)
