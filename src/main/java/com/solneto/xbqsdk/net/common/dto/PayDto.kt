package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * Orders one product for the logged-in user, paid by [payType] (a PayTypeEnum name).
 */
class PayDto(token: String?, val productId: Long, val payType: String) : BaseDto(token)
