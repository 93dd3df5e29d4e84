/*
 * Converts a BD09 point to WGS84 with TypedLatLng.toWgs84 and returns it as this object's own
 * LatLng, latitude first.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.TypedLatLng

/**
 * The earth page's coordinates (WGS84) of a BD09 point, the datum the Baidu location client is
 * asked for.
 */
object CoordinateConverter {
    data class LatLng(val lat: Double, val lng: Double)

    fun convert(lat: Double, lng: Double) = TypedLatLng(lat, lng, LatLngType.BD09).toWgs84().let { LatLng(it.lat, it.lng) }
}
