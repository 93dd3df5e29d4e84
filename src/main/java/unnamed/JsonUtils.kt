/*
 * Shares one Gson instance for converting objects of a given class to and from JSON.
 */
package unnamed

import com.google.gson.Gson

object JsonUtils {
    private val gson = Gson()

    @JvmStatic
    fun <T> fromJson(type: Class<T>, json: String?): T? = gson.fromJson(json, type)

    @JvmStatic
    fun toJson(value: Any?): String = gson.toJson(value)
}
