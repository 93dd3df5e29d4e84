/*
 * Reads settings from two places: manifest meta-data through the package manager, and the server's
 * system config through AppState, where an unset key reads as the empty string and so hides the
 * matching approval number.
 */
package unnamed

import android.content.Context
import android.content.pm.PackageManager

object ConfigUtils {
    /** The player kernel class the video player uses (GSYVideoPlayer's player factory setting). */
    @JvmStatic
    var playerManagerClass: Class<*>? = null

    /** A meta-data value of the application's manifest entry, as text; null when absent. */
    @JvmStatic
    fun getMetaDataValue(context: Context, key: String): String? =
        context.packageManager.getApplicationInfo(context.packageName, PackageManager.GET_META_DATA)
            .metaData?.get(key)?.toString()

    /** Base URL of the posters the server names by relative path (system config IMAGE_BASE_URL). */
    @JvmStatic
    fun imageBaseUrl() = AppState.getString("IMAGE_BASE_URL", "")

    /** The map approval number shown on the maps (system config mapvr_map_no); shown when set. */
    @JvmStatic
    fun getMapNoText() = AppState.getString("mapvr_map_no", "")

    /**
     * Any non-empty text shows, even a single space.
     */
    @JvmStatic
    fun shouldShowMapNo() = getMapNoText().isNotEmpty()

    /** The approval number of the Gaode map data (system config mapvr_map_gaode_no); shown when set. */
    @JvmStatic
    fun gaodeNoText() = AppState.getString("mapvr_map_gaode_no", "")

    /**
     * Same rule as shouldShowMapNo, for the Gaode number.
     */
    @JvmStatic
    fun isGaodeNoVisible() = gaodeNoText().isNotEmpty()
}
