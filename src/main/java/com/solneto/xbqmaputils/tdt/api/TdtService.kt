/*
 * Wraps a Retrofit client for map web calls behind the single shared instance. The Gson parser and
 * the Retrofit API are built lazily on first use with synchronized initialisation. The base URL
 * can be overridden through the system property mapvr.tdtApi. reverseGeocode converts the point to
 * WGS84, encodes lon, lat and ver as a JSON string, and sends it along with the current token.
 */
package com.solneto.xbqmaputils.tdt.api

import com.google.gson.GsonBuilder
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import kotlinx.coroutines.CancellationException
import okhttp3.OkHttpClient
import okhttp3.logging.HttpLoggingInterceptor
import org.json.JSONObject
import retrofit2.Retrofit
import retrofit2.converter.gson.GsonConverterFactory
import unnamed.CategorySearchResponseAdapter
import unnamed.LogUtils
import unnamed.RequestInterceptor

/**
 * 天地图API使用
 */
class TdtService {

    companion object {
        /**
         * Read on every request rather than captured when the client is built, so it can be
         * assigned or changed at any time.
         */
        var token: String = ""
        val instance = TdtService()

        private val gson by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            GsonBuilder().apply {
                disableHtmlEscaping()
                setLenient()// json宽松
                // Registers the custom adapter used whenever a CategorySearchResponse is parsed.
                registerTypeAdapter(CategorySearchResponse::class.java, CategorySearchResponseAdapter())
            }.create()
        }
        private val api by lazy(LazyThreadSafetyMode.SYNCHRONIZED) {
            Retrofit.Builder().apply {
                baseUrl(System.getProperty("mapvr.tdtApi", "https://api.tianditu.gov.cn/"))
                addConverterFactory(GsonConverterFactory.create(gson))
                val logging = HttpLoggingInterceptor().apply {
                    // BODY logs the headers and full body of every request and response.
                    level = HttpLoggingInterceptor.Level.BODY
                }
                val clientBuilder = OkHttpClient.Builder().apply {
                    // Added before the logging interceptor, so the logs show the request as
                    // RequestInterceptor has changed it.
                    interceptors().add(RequestInterceptor())
                    interceptors().add(logging)
                }
                client(clientBuilder.build())

            }.build().create(TdtApi::class.java)
        }
    }


    /**
     * 根据经纬度返回地址相关的信息
     */
    suspend fun reverseGeocode(point: TypedLatLng, ver: Int): ReverseGeocoderResponse {
        // Whatever type the input point has, the lon and lat sent are in WGS84.
        val target = point.toWgs84()
        val postStr = JSONObject().apply {
            put("lon", target.lng)
            put("lat", target.lat)
            put("ver", ver)
        }.toString()
        try {
            return api.reverseGeocode(
                postStr, "geocode", token
            )
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation still propagates instead of becoming an error
            // response.
            throw e
        } catch (e: Exception) {
            LogUtils.logError("TdtService", "反向地理编码失败, ${e.message}， 参数：${postStr}", e)
            val msg = "反向地理编码失败，${e.message}，参数：${postStr}"
            // Failures never throw (cancellation still does); callers must check for a null result.
            return ReverseGeocoderResponse(null, msg, "10000")
        }
    }


}
