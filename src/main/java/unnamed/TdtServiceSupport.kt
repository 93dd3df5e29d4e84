/*
 * Helpers for the Tianditu network calls. A Gson deserializer answers every place search with an
 * empty CategorySearchResponse. An OkHttp interceptor replaces the User-Agent of each outgoing
 * request. A shortcut logs errors with their stack traces.
 */
package unnamed

import android.os.Build
import android.util.Log
import com.google.gson.JsonDeserializationContext
import com.google.gson.JsonDeserializer
import com.google.gson.JsonElement
import com.solneto.xbqmaputils.tdt.data.CategorySearchResponse
import java.lang.reflect.Type
import okhttp3.Interceptor
import okhttp3.Response

/** Reads Tianditu's place-search answer, which has no fields the app reads. */
class CategorySearchResponseAdapter : JsonDeserializer<CategorySearchResponse> {
    /**
     * Ignores json entirely and returns a new empty object, so no field of the response is ever
     * filled.
     */
    override fun deserialize(json: JsonElement, typeOfT: Type, context: JsonDeserializationContext) = CategorySearchResponse()
}

/** Sends Tianditu's requests with a browser's User-Agent in place of OkHttp's. */
class RequestInterceptor : Interceptor {
    /**
     * header() replaces any User-Agent already set, where addHeader would add a second one. The
     * Android release of the device is written into the string.
     */
    override fun intercept(chain: Interceptor.Chain): Response = chain.proceed(
        chain.request().newBuilder()
            .header("User-Agent", "Mozilla/5.0 (Linux; Android ${Build.VERSION.RELEASE}) AppleWebKit/537.36 (KHTML, like Gecko) Mobile Safari/537.36")
            .build()
    )
}

object LogUtils {
    /**
     * Logs at error level with the throwable's stack trace attached.
     */
    fun logError(tag: String, msg: String, e: Throwable) = Log.e(tag, msg, e)
}
