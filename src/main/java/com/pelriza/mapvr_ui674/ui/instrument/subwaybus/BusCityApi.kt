/*
 * Fetches two JSON city lists and parses them with Gson into CityBean or CityCodeBean. fetch
 * switches to Dispatchers.IO, reads the system property on every call, and when it is set, swaps
 * the URL's scheme and host for the property's value before calling NetworkModule.httpGet. Any
 * exception, from the request or from parsing, is printed and the call returns null.
 */
package com.pelriza.mapvr_ui674.ui.instrument.subwaybus

import com.google.gson.Gson
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import unnamed.NetworkModule

/**
 * The city lists of the bus and subway pages; null when they can't be had. The property
 * mapvr.busCityApi ("scheme://host:port") points both at another host.
 */
object BusCityApi {

    suspend fun fetchBusCities() =
        fetch("http://web.chelaile.net.cn/cdatasource/citylist?type=allRealtimeCity&s=h5", CityBean::class.java)

    suspend fun fetchSubwayCities() =
        fetch("http://map.amap.com/service/subway?srhdata=citylist.json", CityCodeBean::class.java)

    private suspend fun <T> fetch(url: String, type: Class<T>): T? = withContext(Dispatchers.IO) {
        val host = System.getProperty("mapvr.busCityApi")
        try {
            // The regex matches only the leading scheme and host, so the path and query of the
            // original URL are kept after the swap.
            Gson().fromJson(NetworkModule.httpGet(if (host == null) url else url.replace(Regex("^https?://[^/]+"), host)), type)
        } catch (e: Exception) {
            e.printStackTrace()
            null
        }
    }
}
