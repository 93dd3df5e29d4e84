package com.solneto.xbqsdk.core.event

/**
 * Posted on the default EventBus whenever the stored user (login, VIP state) changes.
 */
class UserInfoChanged
