/*
 * Every conversion passes through GCJ02. WGS84 goes forward with CoordTransform.convert and BD09
 * with bd09ToGcj02, while the way back to WGS84 is approximated.
 */
package com.solneto.xbqmaputils

import unnamed.CoordTransform

/**
 * A latitude/longitude pair in degrees with its datum.
 */
class TypedLatLng(val lat: Double, val lng: Double, val type: LatLngType) {

    fun toWgs84(): TypedLatLng = when (type) {
        LatLngType.WGS84 -> this
        // One step back of the WGS84 -> GCJ02 shift.
        LatLngType.GCJ02 -> CoordTransform.convert(lat, lng).let {
            // Mirrors the point about its forward shift. For example, if convert moves lat 30.000
            // to 30.002, the result is 29.998.
            TypedLatLng(2 * lat - it.latitude, 2 * lng - it.longitude, LatLngType.WGS84)
        }
        LatLngType.BD09 -> toGcj02().toWgs84()
    }

    fun toGcj02(): TypedLatLng = when (type) {
        LatLngType.WGS84 -> CoordTransform.convert(lat, lng).let { TypedLatLng(it.latitude, it.longitude, LatLngType.GCJ02) }
        LatLngType.GCJ02 -> this
        LatLngType.BD09 -> CoordTransform.bd09ToGcj02(lat, lng).let { TypedLatLng(it.latitude, it.longitude, LatLngType.GCJ02) }
    }
}
