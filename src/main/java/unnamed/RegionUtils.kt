/*
 * Compares the device's lowercased two-letter country code with a fixed code and with a list from
 * the server config.
 */
package unnamed

import android.content.Context
import android.telephony.TelephonyManager
import java.util.Locale

/**
 * Where the device is, by its SIM's country (else the locale's): the domestic region is mainland
 * China; blocked regions are the countries the server config lists under mapvr_blocked_regions
 * (ISO codes, comma separated).
 */
object RegionUtils {
    fun isDomesticRegion(context: Context) = country(context) == "cn"

    fun isBlockedRegion(context: Context) =
        country(context) in AppState.getString("mapvr_blocked_regions", "").lowercase().split(",")

    private fun country(context: Context) =
        (context.getSystemService(TelephonyManager::class.java)?.simCountryIso?.takeIf { it.isNotEmpty() }
            ?: Locale.getDefault().country).lowercase()
}
