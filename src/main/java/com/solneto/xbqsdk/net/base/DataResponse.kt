/*
 * Callers test success() before trusting data, which the type still lets be null.
 */
package com.solneto.xbqsdk.net.base

/**
 * Envelope of every answer of the app's server: code 0 is success, otherwise [message] tells why.
 */
class DataResponse<T>(val code: Int, val message: String, val data: T?) {
    fun success() = code == 0
}
