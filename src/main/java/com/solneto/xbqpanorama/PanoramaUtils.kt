/*
 * Both paths end in PanoramaActivity, with a spot serialized to JSON. The point path builds that
 * spot itself, pointing it at the bundled page with the point's WGS84 coordinates as query
 * parameters. It also defers the launch by handing a block to the caller's agent, which decides
 * whether and when to run it.
 */
package com.solneto.xbqpanorama

import android.content.Context
import android.content.Intent
import android.location.Geocoder
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import com.solneto.xbqsdk.util.coroutine.withIO
import java.io.IOException
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.CoroutineScope
import unnamed.JsonUtils

/**
 * Opens panoramas in PanoramaActivity.
 */
class PanoramaUtils @Inject constructor(private val context: Context) {

    /** Opens the spot's panorama; the spot goes along as JSON. */
    fun openPanorama(spot: ScenicSpot) {
        context.startActivity(
            Intent(context, PanoramaActivity::class.java)
                .putExtra(PanoramaActivity.SCENIC_SPOT_NAME, JsonUtils.toJson(spot))
        )
    }

    /**
     * Street view at [point], titled [name]: opened by the block handed to [agent], which runs it
     * once its VIP check lets it through. The viewer is a renderer, so the page is the placeholder
     * page given the point (WGS-84).
     */
    fun openPanorama(point: TypedLatLng, name: String? = null, agent: ((CoroutineScope) -> Unit) -> Unit) {
        val wgs = point.toWgs84()
        agent {
            // For example, a WGS84 point at 30.0,120.0 gives panorama.html?lat=30.0&lng=120.0. A
            // missing name becomes empty.
            openPanorama(ScenicSpot(name ?: "", "", "", false, "file:///android_asset/panorama.html?lat=${wgs.lat}&lng=${wgs.lng}"))
        }
    }

    /** Street view at a tapped point; with [showAddress] its address (Android's geocoder) is the title. */
    suspend fun showPanorama(coord: TypedLatLng, showAddress: Boolean, onVip: ((CoroutineScope) -> Unit) -> Unit) =
        openPanorama(coord, if (showAddress) withIO { addressOf(coord.toWgs84()) } else null, onVip)

    /** The viewer is a placeholder page that shows any point, so every real point has a street view. */
    fun hasPanorama(point: TypedLatLng) = point.lat in -90.0..90.0 && point.lng in -180.0..180.0

    private fun addressOf(point: TypedLatLng) = try {
        // Asks for at most one result, and a null or empty list gives null. The call blocks, which
        // is why showPanorama runs it inside withIO.
        Geocoder(context, Locale.CHINA).getFromLocation(point.lat, point.lng, 1)?.firstOrNull()?.getAddressLine(0)
    } catch (e: IOException) {
        // A geocoder I/O failure just leaves the panorama untitled.
        null
    }
}
