/*
 * Serves currentMyPoi from a cached PoiBean that every read refreshes. The newest last-known fix
 * across enabled providers is compared with the cache. Only a fix at a new position is
 * reverse-geocoded and stored, so an unchanged position costs no geocoder lookup.
 */
package unnamed

import android.location.Geocoder
import android.location.LocationManager
import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqsdk.XbqSdk
import java.io.IOException
import java.util.Locale

/**
 * The device's position as the map screens read it: the position last set, replaced by the last
 * known fix of Android's location providers (WGS84) when that one lies elsewhere, with the address
 * and city Android's geocoder gives for it. Invalid until a fix is known.
 */
object LocationHolder {
    /**
     * Starts as an empty PoiBean and is overwritten by both the setter and the getter.
     */
    private var location = PoiBean()

    var currentMyPoi: PoiBean
        set(value) {
            location = value
        }
        get() {
            val context = XbqSdk.getContext()
            val manager = context.getSystemService(LocationManager::class.java)!!
            val fix = try {
                // The newest fix by timestamp wins; with no enabled provider or no cached fix this
                // is null and the cache is returned unchanged.
                manager.getProviders(true).mapNotNull { manager.getLastKnownLocation(it) }.maxByOrNull { it.time }
            } catch (e: SecurityException) {
                null
            }
            if (fix != null && (fix.latitude != location.latitude || fix.longitude != location.longitude)) {
                val address = try {
                    // A failed lookup still stores the fix, just with empty address and city.
                    Geocoder(context, Locale.CHINA).getFromLocation(fix.latitude, fix.longitude, 1)?.firstOrNull()
                } catch (e: IOException) {
                    null
                }
                location = PoiBean(
                    "我的位置", fix.latitude, fix.longitude, LatLngType.WGS84,
                    address?.getAddressLine(0) ?: "", address?.locality ?: ""
                )
            }
            return location
        }
}
