package com.solneto.xbqsdk.net.mapvr.vo

/**
 * A scenic spot; [poster] is a path under the image base URL.
 */
class ScenicSpot(val title: String, val description: String, val poster: String, val isVip: Boolean)
