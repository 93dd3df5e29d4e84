/*
 * Mutable settings for one point marker: size, fill and outline colors, outline width, and
 * optional distance-based scaling, translucency and visibility.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

/**
 * Unlike in BillboardOption, heightReference here is nullable, though it defaults to 0.
 */
@Keep
class PointOption(
    var show: Boolean = true,
    var pixelSize: Int = 1,//像素大小
    var color: String = "#ffffff",
    var outlineColor: String = "#0000",
    var outlineWidth: Int = 0,
    var heightReference: Int? = 0,//与地形的相对关系
    var scaleByDistance: NearFarScalar? = null,//摄像机之间的距离超过多少米，标记点的缩放比例
    var translucencyByDistance: NearFarScalar? = null,//摄像机之间的距离超过多少米，标记点的透明度
    var distanceDisplayCondition: DistanceDisplayCondition? = null,//摄像机与物体之间的距离超过多少米，物体不显示
    var disableDepthTestDistance: Int? = -123456
)
