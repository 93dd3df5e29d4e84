package com.pelriza.mapvr_ui674.login_register

import com.solneto.xbqsdk.core.ui.account.XbqLoginActivity
import dagger.hilt.android.AndroidEntryPoint

/**
 * The app's login screen (XbqSdk.loginIntent): the SDK's login and register pages.
 */
@AndroidEntryPoint
class LoginActivity : XbqLoginActivity()
