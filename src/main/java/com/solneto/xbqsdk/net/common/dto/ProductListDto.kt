package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * Asks for the products that buy the VIP of one feature.
 */
class ProductListDto(val feature: String) : BaseDto()
