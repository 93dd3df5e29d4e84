/*
 * Entity identity and visibility, with optional point and billboard settings that stay null unless
 * given.
 */
package com.solneto.xbqmap3d

import androidx.annotation.Keep

@Keep
class EntityOption(
    var id: String,
    var name: String,
    var show: Boolean = true,
    var height:Float=0f,
    var point: PointOption?=null,
    var billboard: BillboardOption?=null,
)
