/*
 * A mutable 3D point. ZERO is one shared instance whose fields stay writable, so writing them
 * changes ZERO for every reader.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class Cartesian3(var x: Double = 0.0, var y: Double = 0.0, var z: Double = 0.0) {
    companion object {
        val ZERO = Cartesian3()
    }
}
