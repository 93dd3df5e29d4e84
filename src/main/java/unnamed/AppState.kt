/*
 * Nothing is cached here: each read asks the preferences and parses the stored JSON again.
 * Switches are text turned by String.toBoolean, true only for "true" in any letter case.
 */
package unnamed

import com.blankj.utilcode.util.Utils
import com.solneto.xbqsdk.net.common.vo.LoginVO
import com.solneto.xbqsdk.net.constants.SysConfigEnum

/**
 * What the app knows of its user and of the server's config, kept in the PREF_NAME preferences:
 * the login (with its VIP features), the system config last synced, and the privacy consent.
 * Config switches are read from the system config under the mapvr_* keys named below.
 */
object AppState {
    const val PREF_NAME = "app_state"
    const val KEY_LOGIN_INFO = "login_info"
    const val KEY_SYS_CONFIG = "sys_config"
    const val KEY_PRIVACY_AGREED = "privacy_agreed"

    private val store get() = PreferenceStore.of(PREF_NAME)

    fun getLoginInfo(): LoginVO? = JsonUtils.fromJson(LoginVO::class.java, store.getString(KEY_LOGIN_INFO, null))

    fun saveLoginInfo(user: LoginVO?) = store.putString(KEY_LOGIN_INFO, user?.let { JsonUtils.toJson(it) })

    fun saveSysConfig(config: Map<String, String>) = store.putString(KEY_SYS_CONFIG, JsonUtils.toJson(config))

    fun getString(key: String, default: String): String {
        // The whole config map is parsed on every call; a key absent from the map yields default.
        val config = JsonUtils.fromJson(Map::class.java, store.getString(KEY_SYS_CONFIG, null))
        return config?.get(key) as String? ?: default
    }

    /**
     * With default true and no stored key, "true" comes back and gives true; a stored "1" gives
     * false.
     */
    private fun getBoolean(key: String, default: Boolean) = getString(key, default.toString()).toBoolean()

    fun getConfigString(key: SysConfigEnum) = getString(key.name, "")

    fun getConfigBoolean(key: SysConfigEnum) = getBoolean(key.name, false)

    fun isLoggedIn() = getLoginInfo() != null

    /**
     * No login, or a login without this feature, gives false.
     */
    fun isVip(feature: String) = getLoginInfo()?.vipFeatures?.contains(feature) == true

    fun isSuperVip() = getLoginInfo()?.superVip == true

    /** Ends the login on the server and here; the repository posts UserInfoChanged. */
    suspend fun logout() =
        ((Utils.getApp() as ComponentManager<*>).component as AppComponent).localStoreProvider.get().logout()

    /**
     * Consent has its own key, so saving a null login leaves it.
     */
    fun isAgreed() = store.getBoolean(KEY_PRIVACY_AGREED, false)

    /** Whether the app runs in its restricted form (the xiaomi channel then leaves out the live tab). */
    fun isEnabled() = getBoolean("mapvr_enabled", false)

    /**
     * These four default to true when the config lacks them, while isEnabled defaults to false.
     */
    fun isVipPurchasable() = getBoolean("mapvr_vip_purchasable", true)

    fun isVipCheckEnabled() = getBoolean("mapvr_vip_check_enabled", true)

    fun isPanoramaEnabled() = getBoolean("mapvr_panorama_enabled", true)

    fun shouldCheckPanorama() = getBoolean("mapvr_check_panorama", true)
}
