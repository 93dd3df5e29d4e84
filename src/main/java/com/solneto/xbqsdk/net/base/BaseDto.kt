package com.solneto.xbqsdk.net.base

/**
 * Body of every request to the app's server; [token] names the logged-in user where a call needs one.
 */
open class BaseDto(val token: String? = null)
