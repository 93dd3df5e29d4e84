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
import kotlinx.coroutines.launch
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
     * The street view of a point, titled with its coordinates, once [onVip] runs the block in its
     * scope; with [showAddress] the point's address (Android's geocoder) is the description.
     */
    fun showPanorama(coord: TypedLatLng, showAddress: Boolean, onVip: ((CoroutineScope) -> Unit) -> Unit) =
        onVip { scope ->
            scope.launch {
                val address = if (showAddress) withIO { addressOf(coord.toWgs84()) } else ""
                openPanorama(ScenicSpot(titleOf(coord), address, "", false))
            }
        }

    /** The street view of a point, titled [name] (else its coordinates), once [agent] runs the block. */
    fun openPanorama(point: TypedLatLng, name: String?, agent: ((CoroutineScope) -> Unit) -> Unit) =
        agent { openPanorama(ScenicSpot(name ?: titleOf(point), "", "", false)) }

    /** The viewer is a placeholder page that shows any point, so every real point has a street view. */
    fun hasPanorama(point: TypedLatLng) = point.lat in -90.0..90.0 && point.lng in -180.0..180.0

    private fun titleOf(point: TypedLatLng) = point.toWgs84().let { "街景 %.5f, %.5f".format(it.lat, it.lng) }

    private fun addressOf(point: TypedLatLng) = try {
        Geocoder(context, Locale.CHINA).getFromLocation(point.lat, point.lng, 1)?.firstOrNull()?.getAddressLine(0) ?: ""
    } catch (e: IOException) {
        ""
    }
}
