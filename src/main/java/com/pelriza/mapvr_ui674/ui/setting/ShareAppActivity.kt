/*
 * Builds a share screen that shows a QR code for the app's download link, with a back button that
 * finishes the activity and a submit button that hands off to ShareHelper. All setup happens in
 * onCreate: status bar first, then the click handlers, then the code image.
 */
package com.pelriza.mapvr_ui674.ui.setting

import android.os.Bundle
import com.gyf.immersionbar.ImmersionBar
import com.renlara.swdtgqdt.R
import com.pelriza.mapvr_ui674.databinding.ActivityShareAppBinding
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppState
import unnamed.QrCodeUtils
import unnamed.ShareHelper
import unnamed.StatusBarUtils
import unnamed.DensityUtil
import unnamed.onClick
import com.blankj.utilcode.util.AppUtils

@AndroidEntryPoint
class ShareAppActivity : Hilt_ShareAppActivity<ActivityShareAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            statusBarDarkFont(true)
            statusBarColor(R.color.white)
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
        binding.imgBack.onClick {
            finish()
        }
        binding.tvSubmit.onClick {
            ShareHelper.share(this)
        }
        // The app icon is set first and stays in place if QR generation returns null.
        binding.imgQrCode.setImageResource(AppUtils.getAppIconId())
        // An empty configured URL falls back to AppUtils.getAppName() and AppUtils.getAppVersionName() joined by "-V".
        val url = AppState.getConfigString(SysConfigEnum.APP_DOWNLOAD_URL).ifEmpty {
            AppUtils.getAppName() + "-V" + AppUtils.getAppVersionName()
        }
        // The code is a 100 dp square, converted to pixels by DensityUtil.dpToPx.
        val bitmap = QrCodeUtils.create(DensityUtil.dpToPx(100f), DensityUtil.dpToPx(100f), url)
        bitmap?.let {
            binding.imgQrCode.setImageBitmap(it)
        }
    }
}
