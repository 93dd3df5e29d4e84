package com.pelriza.mapvr_ui674.map3d

import android.webkit.ValueCallback
import kotlin.coroutines.Continuation
import kotlin.coroutines.resume

/**
 * 脚本结果回调类，用于处理WebView返回的脚本执行结果。
 * <p>
 *     将脚本执行结果通过协程的方式回传。
 * </p>
 *
 * @param continuation 协程延续对象，用于传递脚本执行结果。
 */
class ScriptResultCallback<T>(
    private val continuation: Continuation<T>
) : ValueCallback<T> {

    /**
     * 接收脚本执行结果的回调方法。
     *
     * @param value 脚本执行后返回的结果。
     */
    override fun onReceiveValue(value: T) {
        // 将结果传递给协程延续对象
        continuation.resume(value)
    }
}
