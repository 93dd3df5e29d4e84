package com.baidu.mapapi.utils

import com.baidu.mapapi.model.LatLng
import org.junit.Assert.assertEquals
import org.junit.Test

class SphereGeometryTest {
    private val radius = 6371009.0

    @Test
    fun distanceIsTheGreatCircleArcInMetres() {
        assertEquals(radius * Math.PI / 180, DistanceUtil.getDistance(LatLng(0.0, 0.0), LatLng(0.0, 1.0)), 1e-6)
        assertEquals(radius * Math.PI / 2, DistanceUtil.getDistance(LatLng(0.0, 30.0), LatLng(90.0, 0.0)), 1e-6)
    }

    @Test
    fun areaIsTheSphericalAreaInSquareMetresEitherWayRound() {
        val octant = listOf(LatLng(0.0, 0.0), LatLng(0.0, 90.0), LatLng(90.0, 0.0))
        assertEquals(4 * Math.PI * radius * radius / 8, AreaUtil.calculateArea(octant), 1.0)
        assertEquals(4 * Math.PI * radius * radius / 8, AreaUtil.calculateArea(octant.reversed()), 1.0)
        // A field of 0.001 degrees square at latitude 40: about 111.2 m by 85.2 m.
        val field = listOf(LatLng(40.0, 116.0), LatLng(40.0, 116.001), LatLng(40.001, 116.001), LatLng(40.001, 116.0))
        val expected = DistanceUtil.getDistance(field[0], field[3]) * DistanceUtil.getDistance(field[0], field[1])
        assertEquals(expected, AreaUtil.calculateArea(field), expected * 1e-3)
    }
}
