/*
 * Callers check success() before reading result, since any non-zero status means failure.
 */
package com.solneto.xbqmaputils.bdworldsearch

/**
 * Baidu's place-abroad suggestion answer; status 0 is success.
 */
class BaiduWorldResult(val status: Int, val message: String, val result: List<BaiduWorldPoiBean>) {
    fun success() = status == 0
}
