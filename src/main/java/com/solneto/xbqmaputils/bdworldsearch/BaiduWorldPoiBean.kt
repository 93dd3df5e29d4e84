package com.solneto.xbqmaputils.bdworldsearch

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
}
