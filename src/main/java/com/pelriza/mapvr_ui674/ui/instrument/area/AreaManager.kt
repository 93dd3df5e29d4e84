/*
 * Lets the user tap points on a Baidu map to outline an area, with one marker overlay per point
 * and one filled polygon through them. Every change to the marker list (add, remove last, clear)
 * ends with redrawPolygon, which swaps out the old polygon and draws a new one only once three or
 * more points exist. getArea and getPerimeter read marker positions in list order and return 0.0
 * below three points.
 */
package com.pelriza.mapvr_ui674.ui.instrument.area

import android.graphics.Color
import com.renlara.swdtgqdt.R
import com.baidu.mapapi.map.BaiduMap
import com.baidu.mapapi.map.BitmapDescriptorFactory
import com.baidu.mapapi.map.Marker
import com.baidu.mapapi.map.MarkerOptions
import com.baidu.mapapi.map.Polygon
import com.baidu.mapapi.map.PolygonOptions
import com.baidu.mapapi.map.Stroke
import com.baidu.mapapi.model.LatLng
import com.baidu.mapapi.utils.AreaUtil
import com.baidu.mapapi.utils.DistanceUtil

class AreaManager(val map: BaiduMap) {
    /**
     * List order is the polygon's vertex order.
     */
    val markers = arrayListOf<Marker>()

    val markerIcon by lazy {
        BitmapDescriptorFactory.fromResource(R.drawable.planimetering_dot_icon)
    }

    var polygon: Polygon? = null

    fun addMarker(latLng: LatLng) {
        var option = MarkerOptions().apply {
            icon(markerIcon)
            position(latLng)
            yOffset(12)
        }
        markers.add(map.addOverlay(option) as Marker)
        redrawPolygon()
    }

    /**
     * 绘制多边形
     */
    fun redrawPolygon() {
        // The previous polygon is removed first so only one is ever shown; below three points
        // nothing replaces it.
        polygon?.remove()
        if (markers.size >= 3) {
            val options = PolygonOptions()

            val latList = arrayListOf<LatLng>()
            markers.forEach { latList.add(it.position) }
            val option = options.points(latList)
                .stroke(Stroke(2, Color.parseColor("#2A9D8F")))
                .fillColor(Color.argb(35, 0x03, 0xA9, 0xf4))//填充颜色
            polygon = (map.addOverlay(option) as Polygon)
        }

    }

    fun removeLastPoint() {
        if (markers.isEmpty()) return
        // removeAt returns the removed marker, so it is taken off the map as well as out of the
        // list.
        markers.removeAt(markers.lastIndex).remove()
        redrawPolygon()
    }

    fun clear() {
        markers.forEach { it.remove() }
        markers.clear()
        redrawPolygon()
    }

    fun getArea() = if (markers.size >= 3) {
        val latList = arrayListOf<LatLng>()
        markers.forEach { latList.add(it.position) }
        AreaUtil.calculateArea(latList)
    } else 0.0

    fun getPerimeter(): Double {
        var result = 0.0
        if (markers.size >= 3) {
            var pre = markers.first()
            // Adds each consecutive leg: for points A, B, C this gives AB + BC, and the next step
            // adds CA to close the loop.
            markers.forEachIndexed { index, marker ->
                if (index > 0) {
                    result += DistanceUtil.getDistance(pre.position, marker.position)
                    pre = marker
                }
            }
            result += DistanceUtil.getDistance(markers.last().position, markers.first().position)
        }
        return result
    }

}
