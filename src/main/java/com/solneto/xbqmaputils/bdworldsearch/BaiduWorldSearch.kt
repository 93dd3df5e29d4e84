package com.solneto.xbqmaputils.bdworldsearch

import com.google.gson.Gson
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NetworkModule

object BaiduWorldSearch {

    /**
     * Blocking HTTP and parsing run on the IO dispatcher. A null or empty URL falls back to the
     * built-in suggestion URL with keyword URL-encoded; otherwise keyword is not used.
     */
    @JvmStatic
    suspend fun searchWorld(keyword: String, baiduWorldSearchUrl: String?): List<BaiduWorldPoiBean> =
        withContext(Dispatchers.IO) {
            val json = NetworkModule.httpGet(
                if (baiduWorldSearchUrl.isNullOrEmpty()) {
                    String.format(
                        "http://api.map.baidu.com/place_abroad/v1/suggestion?query=%s" +
                                "&region=全球&output=json" +
                                "&ak=YOUR_BAIDU_AK",
                        URLEncoder.encode(keyword, "UTF-8")
                    )
                } else {
                    baiduWorldSearchUrl
                }
            )
            val result = Gson().fromJson(json, BaiduWorldResult::class.java)
            return@withContext if (result.success()) {
                result.result
            } else {
                // A failed result yields an empty list rather than an exception.
                emptyList()
            }
        }

}
