/*
 * Field names mirror the reply's JSON keys, such as formatted_address. result and addressComponent
 * are both nullable, so check both.
 */
package com.solneto.xbqmaputils.tdt.data

/**
 * Tianditu's reverse-geocoding answer; status "0" is success.
 */
class ReverseGeocoderResponse(val result: Result?, val msg: String, val status: String) {
    class Result(val formatted_address: String, val addressComponent: AddressComponent?)
    class AddressComponent(val province: String, val city: String)
}
