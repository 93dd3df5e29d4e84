package com.solneto.xbqsdk.net.mapvr.vo

/**
 * A country that has scenic spots.
 */
class Country(val id: Long, val name: String)
