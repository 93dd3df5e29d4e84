package com.solneto.xbqsdk.net.common.dto

import com.solneto.xbqsdk.net.base.BaseDto

/**
 * A feedback text, sent with the user's token when logged in.
 */
class FeedbackDto(token: String?, val content: String) : BaseDto(token)
