/*
 * Names paid features; withDesc changes the one shared constant's label.
 */
package com.pelriza.mapvr_ui674.vip

/**
 * 功能会员枚举
 */
enum class FeatureEnum {
    MAP_VR;

    var desc = "街景会员"

    fun withDesc(desc: String) = apply { this.desc = desc }
}
