/*
 * Near and far distance bounds, defaulting to the widest range: zero to Double.MAX_VALUE.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class DistanceDisplayCondition(
    var near: Double = 0.0,
    var far: Double = Double.MAX_VALUE
)
