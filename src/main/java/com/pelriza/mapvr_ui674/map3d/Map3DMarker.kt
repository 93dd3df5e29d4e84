/*
 * Adds one place to the result screen's map3DBridge as a point entity. The entity sits at the
 * POI's typed coordinates, is labelled with its name, and has a fixed 16-pixel size with a 2-pixel
 * outline.
 */
package com.pelriza.mapvr_ui674.map3d

import com.solneto.xbqmap3d.EntityOption
import com.solneto.xbqmap3d.PointOption
import com.solneto.xbqmaputils.PoiBean

/**
 * A marker for a place on the 3D page of the result screen.
 */
class Map3DMarker(private val poi: PoiBean) {
    fun showMarker(activity: Search3dResultActivity) {
        activity.map3DBridge.addEntity(
            poi.toTypedLatLng(),
            EntityOption(id = "marker", name = poi.name, point = PointOption(pixelSize = 16, color = "#1e88e5", outlineColor = "#ffffff", outlineWidth = 2))
        )
    }
}
