package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * User name and password, for login and for registration.
 */
class LoginDto(val userName: String, val password: String) : BaseDto()
