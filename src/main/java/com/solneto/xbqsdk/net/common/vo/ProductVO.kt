package com.solneto.xbqsdk.net.common.vo

/**
 * A product that buys VIP for a feature.
 */
class ProductVO(val id: Long, val name: String, val price: Double)
