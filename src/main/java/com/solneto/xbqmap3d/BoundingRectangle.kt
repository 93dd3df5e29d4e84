/*
 * A mutable rectangle of doubles, all zero by default. @Keep exempts it from code shrinking.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class BoundingRectangle(var x: Double = 0.0, var y: Double = 0.0, var width: Double = 0.0, var height: Double = 0.0)
