/*
 * Wraps one named, private SharedPreferences file of the app obtained through Blankj's Utils;
 * getInstance uses the file named "default".
 */
package unnamed

import android.content.Context
import android.content.SharedPreferences
import com.blankj.utilcode.util.Utils

/**
 * Key-value settings kept in one SharedPreferences file.
 */
class PreferenceStore private constructor(name: String) {
    /**
     * Android caches SharedPreferences per name within a process, so wrappers from repeated of
     * calls share one store.
     */
    val prefs: SharedPreferences = Utils.getApp().getSharedPreferences(name, Context.MODE_PRIVATE)

    fun getBoolean(key: String, default: Boolean) = prefs.getBoolean(key, default)

    /**
     * apply changes memory at once and writes to disk in the background, so a following get
     * already sees the value.
     */
    fun putBoolean(key: String, value: Boolean) = prefs.edit().putBoolean(key, value).apply()

    fun getString(key: String, default: String?): String? = prefs.getString(key, default)

    fun putString(key: String, value: String?) = prefs.edit().putString(key, value).apply()

    companion object {
        @JvmStatic
        fun of(name: String) = PreferenceStore(name)

        @JvmStatic
        fun getInstance() = of("default")
    }
}
