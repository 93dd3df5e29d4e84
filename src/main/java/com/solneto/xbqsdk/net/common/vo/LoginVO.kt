package com.solneto.xbqsdk.net.common.vo

/**
 * The logged-in user: name, session token, the features the user has VIP for, and the super-VIP flag.
 */
class LoginVO(
    val userName: String,
    val token: String,
    val vipFeatures: List<String>,
    val superVip: Boolean
)
