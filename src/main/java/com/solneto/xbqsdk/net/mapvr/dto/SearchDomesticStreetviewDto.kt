package com.solneto.xbqsdk.net.mapvr.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * A page of the street views at home, by keyword (empty for all).
 */
class SearchDomesticStreetviewDto(val pageIndex: Int, val keyword: String) : BaseDto()
