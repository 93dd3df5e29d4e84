package com.solneto.xbqmap3d

import androidx.annotation.Keep

//一个属性，由摄像机的不同距离中两个目标值之间的线性插值定义。当摄像机与target的距离处于最近和最远之间时，计算一个从nearValue到farValue的线性插值。
@Keep
class NearFarScalar(
    var near: Double = 0.0,
    var nearValue: Double = 0.0,
    var far: Double = 1.0,
    var farValue: Double = 0.0
)
