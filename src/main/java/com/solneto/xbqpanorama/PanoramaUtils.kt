package com.solneto.xbqpanorama

import android.content.Context
import android.content.Intent
import com.solneto.xbqmaputils.TypedLatLng
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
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
            openPanorama(ScenicSpot(name ?: "", "", "", false, "file:///android_asset/panorama.html?lat=${wgs.lat}&lng=${wgs.lng}"))
        }
    }
}
