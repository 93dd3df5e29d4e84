/*
 * A Retrofit interface: its suspend call issues GET geocoder with the JSON point string, the
 * request type and the key as query parameters.
 */
package com.solneto.xbqmaputils.tdt.api

import com.solneto.xbqmaputils.tdt.data.ReverseGeocoderResponse
import retrofit2.http.GET
import retrofit2.http.Query

/**
 * Tianditu web API: reverse geocoding (type "geocode") of a {"lon","lat","ver"} point.
 */
interface TdtApi {
    @GET("geocoder")
    suspend fun reverseGeocode(
        @Query("postStr") postStr: String,
        @Query("type") type: String,
        @Query("tk") token: String
    ): ReverseGeocoderResponse
}
