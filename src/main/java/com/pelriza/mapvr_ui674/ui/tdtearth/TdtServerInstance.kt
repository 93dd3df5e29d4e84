/*
 * Holds a process-wide started flag that other code sets; waitingForServerStarted suspends,
 * polling it every 100 ms, until it is true.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import java.util.concurrent.atomic.AtomicBoolean
import kotlinx.coroutines.delay
import kotlinx.coroutines.sync.Mutex

object TdtServerInstance {
    val serverStarted = AtomicBoolean(false)
    private val mutex = Mutex()

    // 等待服务器启动完成
    suspend fun waitingForServerStarted(){
        while (!serverStarted.get()) {
            delay(100)
        }
    }
}
