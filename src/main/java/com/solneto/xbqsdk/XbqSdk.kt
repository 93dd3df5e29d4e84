/*
 * Holds process-wide settings in one object. The app fills the fields at start and SDK code reads
 * them at call time: Ext.kt returns the agreement URLs and opens agreement and VIP pages through
 * these intent factories.
 */
package com.solneto.xbqsdk

import android.content.Context
import android.content.Intent
import com.blankj.utilcode.util.Utils

/**
 * Settings of the SDK, set by the application at start: server, agreement pages and the screens
 * the SDK opens.
 */
object XbqSdk {
    var appPrefId = ""
    var baseApi = ""
    var serverApi = ""
    var privacyPolicyUrl = ""
    var userRegistrationAgreementUrl = ""
    var userOpeningAgreementUrl = ""
    var topActivityClass = ""
    var formatFeatureToString: (String) -> String = { it }
    /**
     * These are lateinit, so reading any intent factory before the app assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var loginIntent: (Context) -> Intent
    lateinit var mainIntent: (Context) -> Intent
    lateinit var vipIntent: (Context, String) -> Intent
    lateinit var userAgreementIntent: (Context) -> Intent
    lateinit var privacyPolicyIntent: (Context) -> Intent
    lateinit var vipAgreementIntent: (Context) -> Intent

    fun getContext(): Context = Utils.getApp()
}
