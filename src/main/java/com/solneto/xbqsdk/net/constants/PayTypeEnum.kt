/*
 * Constant names travel as PayDto.payType text, so renaming one changes requests.
 */
package com.solneto.xbqsdk.net.constants

/**
 * The payment channels of the VIP screen.
 */
enum class PayTypeEnum {
    WXPAY_APP, ALIPAY_APP
}
