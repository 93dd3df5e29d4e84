package com.solneto.xbqpanorama

import android.content.Context
import android.content.Intent
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import javax.inject.Inject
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
}
