/*
 * Fills the about screen from the installed package through AppUtils: the app icon, the app name
 * and the version name with a V in front. The back image closes the screen.
 */
package com.pelriza.mapvr_ui674.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.AppUtils
import com.pelriza.mapvr_ui674.databinding.ActivityAboutUsBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.onClick

/**
 * The app's icon, name and version, and the customer-service e-mail.
 */
class AboutUsActivity : VBActivity<ActivityAboutUsBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backImage.onClick { finish() }
        binding.appIcon.setImageResource(AppUtils.getAppIconId())
        binding.tvAppName.text = AppUtils.getAppName()
        // The version comes from the package's version name, not from a value stored in the app.
        binding.tvVersion.text = "V" + AppUtils.getAppVersionName()
    }
}
