/*
 * Converts one suggestion entry into a PoiBean tagged WGS84, keeping its name, address and city;
 * province is dropped.
 */
package com.solneto.xbqmaputils.bdworldsearch

import com.solneto.xbqmaputils.LatLngType
import com.solneto.xbqmaputils.PoiBean

/**
 * One place of Baidu's place-abroad suggestion.
 */
class BaiduWorldPoiBean(
    val name: String,
    val address: String,
    val province: String,
    val city: String,
    val location: Location
) {
    class Location(val lat: Double, val lng: Double)

    fun toPoiBean() = PoiBean(name, location.lat, location.lng, LatLngType.WGS84, address, city)
}
