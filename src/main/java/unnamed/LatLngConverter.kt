/*
 * Wraps raw latitude and longitude as WGS84 points and forwards two conversions of the map
 * utilities library.
 */
package unnamed

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean
import com.solneto.xbqmaputils.TypedLatLng

/**
 * Coordinates of the 3D map page, which works in WGS84.
 */
object LatLngConverter {
    fun toTypedLatLng(lat: Double, lng: Double) = TypedLatLng(lat, lng, LatLngType.WGS84)
}

fun toTypedLatLng(poi: PoiBean) = poi.toTypedLatLng()

fun toWgs84(t: TypedLatLng) = t.toWgs84()
