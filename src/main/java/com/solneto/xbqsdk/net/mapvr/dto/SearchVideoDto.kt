package com.solneto.xbqsdk.net.mapvr.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * A page of live videos, by keyword and category (empty for all).
 */
class SearchVideoDto(val pageIndex: Int, val pageSize: Int, val keyword: String, val category: String) :
    BaseDto()
