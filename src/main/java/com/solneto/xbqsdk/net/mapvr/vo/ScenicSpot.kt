package com.solneto.xbqsdk.net.mapvr.vo

/**
 * A scenic spot; [poster] is a path under the image base URL, [url] its panorama page if it has one.
 */
class ScenicSpot(val title: String, val description: String, val poster: String, val isVip: Boolean, val url: String? = null)
