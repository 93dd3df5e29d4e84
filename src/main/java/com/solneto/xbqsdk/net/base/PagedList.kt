package com.solneto.xbqsdk.net.base

/**
 * One page of a list answered by the app's server.
 */
class PagedList<T>(val content: List<T>)
