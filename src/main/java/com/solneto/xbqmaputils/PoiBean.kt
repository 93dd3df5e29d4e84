/*
 * Keeps coordinates as raw numbers plus a datum tag, and point and toTypedLatLng build fresh typed
 * views of them on every call. Only the six constructor properties go into the parcel, in an order
 * that createFromParcel reads back exactly. The location details set afterwards therefore come
 * back as their defaults after parceling.
 */
package com.solneto.xbqmaputils

import android.os.Parcel
import android.os.Parcelable

/**
 * A named place: its coordinates with their datum, its address and city. Its point is the
 * coordinates as WGSPoint, GCJpoint or BDPoint by datum.
 */
class PoiBean(
    var name: String = "",
    var latitude: Double = 0.0,
    var longitude: Double = 0.0,
    var latlngType: LatLngType = LatLngType.WGS84,
    var address: String = "",
    var city: String = "",
) : Parcelable {

    /**
     * The datum comes from the point's own type, so a GCJpoint yields a GCJ02 bean.
     */
    constructor(name: String, point: Point) : this(name, point.latitude, point.longitude, point.type)

    /** Details of a located position (LocationService, the earth tab's location client). */
    var accuracy = 0f
    var altitude = 0.0
    var typePoi = TypePoi.POINT
    var time = 0L
    var world = false
    var province = ""
    var adCode = ""

    val point: Point
        get() = when (latlngType) {
            LatLngType.WGS84 -> WGSPoint(latitude, longitude)
            LatLngType.GCJ02 -> GCJpoint(latitude, longitude)
            LatLngType.BD09 -> BDPoint(latitude, longitude)
        }

    /** A real position: not 0,0 and within the ranges of degrees. */
    fun isValid() = (latitude != 0.0 || longitude != 0.0) && latitude in -90.0..90.0 && longitude in -180.0..180.0

    fun toTypedLatLng() = TypedLatLng(latitude, longitude, latlngType)

    /**
     * Because the class is sealed, the three datum classes below are its only subclasses.
     */
    sealed class Point(val latitude: Double, val longitude: Double, val type: LatLngType)

    class WGSPoint(latitude: Double, longitude: Double) : Point(latitude, longitude, LatLngType.WGS84)

    class GCJpoint(latitude: Double, longitude: Double) : Point(latitude, longitude, LatLngType.GCJ02)

    class BDPoint(latitude: Double, longitude: Double) : Point(latitude, longitude, LatLngType.BD09)

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeDouble(latitude)
        parcel.writeDouble(longitude)
        // The datum is written by name and read back with valueOf, so renaming a constant makes
        // reading a parcel written under the old name throw.
        parcel.writeString(latlngType.name)
        parcel.writeString(address)
        parcel.writeString(city)
    }

    override fun describeContents() = 0

    companion object CREATOR : Parcelable.Creator<PoiBean> {
        /**
         * Reads the values in exactly the write order. A null string here throws at the !!
         * assertions.
         */
        override fun createFromParcel(parcel: Parcel) = PoiBean(
            parcel.readString()!!, parcel.readDouble(), parcel.readDouble(),
            LatLngType.valueOf(parcel.readString()!!), parcel.readString()!!, parcel.readString()!!
        )

        override fun newArray(size: Int) = arrayOfNulls<PoiBean>(size)
    }
}
