package com.solneto.xbqsdk.net.common.vo

/**
 * An order made by pay; [paid] turns true only when the payment is done.
 */
class OrderVO(val orderNo: String, val paid: Boolean)
