/*
 * POINT is the only constant, so every PoiBean's typePoi is POINT.
 */
package com.solneto.xbqmaputils

/**
 * What a PoiBean stands for: a single point.
 */
enum class TypePoi {
    POINT
}
