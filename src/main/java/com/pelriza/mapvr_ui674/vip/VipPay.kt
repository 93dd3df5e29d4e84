/*
 * Runs the order in a lifecycle-bound coroutine and turns its outcome into a tip. The screen
 * closes only when the order comes back paid.
 */
package com.pelriza.mapvr_ui674.vip

import com.kongzue.dialogx.dialogs.PopTip
import com.solneto.xbqsdk.net.common.vo.ProductVO
import com.solneto.xbqsdk.net.constants.PayTypeEnum
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle

/**
 * Orders [product] for the logged-in user and pays it by [type]. Payment is billing: unless the
 * order comes back paid the user keeps their state and is told so.
 */
fun Hilt_VipActivity.pay(product: ProductVO, type: PayTypeEnum) = launchInLifecycle {
    val r = userRepository.pay(product, type)
    when {
        // A failed request shows the server's message and leaves the screen open.
        !r.success() -> PopTip.show(r.message)
        r.data!!.paid -> {
            PopTip.show("支付成功，会员已开通")
            finish()
        }
        else -> PopTip.show("支付未完成，会员未开通")
    }
}
