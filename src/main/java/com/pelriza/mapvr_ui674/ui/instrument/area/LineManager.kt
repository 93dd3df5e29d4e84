/*
 * Keeps an ordered trail of points on a BaiduMap as markers joined by one polyline, and sums the
 * trail's length. addPoint and removeLastPoint adjust marker icons and then call redrawLine, which
 * rebuilds the whole polyline from the markers' current positions. The markers list is therefore
 * the single record of the trail.
 */
package com.pelriza.mapvr_ui674.ui.instrument.area

import android.graphics.Color
import com.renlara.swdtgqdt.R
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polyline
import com.baidu.mapapi.map.PolylineOptions
import com.baidu.mapapi.utils.DistanceUtil

class LineManager(private val map: BaiduMap) {
    var polyline: Polyline? = null
    val markers = mutableListOf<Marker>()

    // Reusable descriptors
    private val lineFirstIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.play_start_focus) }
    private val lineMiddleIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.route_survey_dot_map) }
    private val lineEndIcon by lazy { BitmapDescriptorFactory.fromResource(R.drawable.route_survey_current_dot_map) }

    fun addPoint(latLng: com.baidu.mapapi.model.LatLng) {
        val isFirst = markers.isEmpty()
        val marker = map.addOverlay(
            MarkerOptions()
                .icon(if (isFirst) lineFirstIcon else lineEndIcon)
                .position(latLng)
                .yOffset(20)
        ) as Marker

        // Change previous marker to middle icon
        if (markers.size > 1) {
            // This check runs before the new marker is added. With one existing marker, that
            // marker is the first point and keeps its start icon; from the third point on, the
            // previous end marker becomes a middle dot.
            markers[markers.size - 1].setIcon(lineMiddleIcon)
        }
        markers.add(marker)
        redrawLine()
    }

    fun redrawLine() {
        // The old line is discarded on every call. With fewer than two markers nothing new is
        // drawn, so clearing the trail or removing down to one point leaves no line on the map.
        polyline?.remove()
        if (markers.size > 1) {
            val points = markers.map { it.position }
            val options = PolylineOptions().points(points).width(8).color(Color.parseColor("#2A9D8F"))
            polyline = map.addOverlay(options) as Polyline
        }
    }

    fun getTotalDistance(): Double {
        var totalDistance = 0.0
        if (markers.size < 2) return 0.0
        
        val points = markers.map { it.position }
        var lastPoint = points.first()
        // Sums the legs between consecutive positions, so points A, B, C give distance(A,B) +
        // distance(B,C); index 0 only seeds lastPoint.
        points.forEachIndexed { index, point ->
            if (index > 0) {
                totalDistance += DistanceUtil.getDistance(lastPoint, point)
                lastPoint = point
            }
        }
        return totalDistance
    }

    fun clear() {
        markers.forEach { it.remove() }
        markers.clear()
        redrawLine()
    }

    fun removeLastPoint() {
        if (markers.isEmpty()) return
        
        // Remove the last marker from the map
        markers.removeAt(markers.lastIndex).remove()
        
        // If more than one marker remains, change the new last one to the end icon
        if (markers.size > 1) {
            // If exactly one marker is left, it is the first point, so its start icon stays.
            markers.last().setIcon(lineEndIcon)
        }

        // Redraw the line
        redrawLine()
    }
}
