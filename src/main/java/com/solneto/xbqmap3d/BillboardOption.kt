/*
 * Holds mutable settings for one billboard. Only image is required, and every other property has a
 * default, so a caller sets just what differs.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class BillboardOption(
    var show: Boolean = true,
    var image: String,
    var scale: Float = 1f,
    var pixelOffset: Cartesian2 = Cartesian2.ZERO,
    var eyeOffset: Cartesian3 = Cartesian3.ZERO,
    var horizontalOrigin: Int = 0,
    var verticalOrigin: Int = 0,
    var heightReference: Int = 0,
    var color: String = "#ffffff",
    var rotation: Float = 0f,
    var alignedAxis: Cartesian3 = Cartesian3.ZERO,
    var sizeInMeters: Boolean? = null,
    var width: Int? = null,
    var height: Int? = null,
    var imageSubRegion: BoundingRectangle? = null,
    var scaleByDistance: NearFarScalar? = null,
    var translucencyByDistance: NearFarScalar? = null,

    // Pixel offset
    var pixelOffsetScaleByDistance: NearFarScalar? = null,

    var distanceDisplayCondition: DistanceDisplayCondition? = null,

    var disableDepthTestDistance: Int? = -123456
)
