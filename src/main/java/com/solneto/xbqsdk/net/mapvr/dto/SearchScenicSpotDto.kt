package com.solneto.xbqsdk.net.mapvr.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * A page of scenic spots: keyword, tag ("720yun" for VR tours; null or empty for any), country (0 for
 * any), city (0 for any), VIP spots only, abroad or at home, and an order (null for the default).
 */
class SearchScenicSpotDto(
    val pageIndex: Int,
    val keyword: String,
    val tag: String?,
    val countryId: Long,
    val cityId: Long,
    val vipOnly: Boolean,
    val international: Boolean,
    val orderBy: String?
) : BaseDto()
