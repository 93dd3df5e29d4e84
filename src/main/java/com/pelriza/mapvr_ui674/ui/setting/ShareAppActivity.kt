package com.pelriza.mapvr_ui674.ui.setting

import android.os.Bundle
import com.blankj.utilcode.util.b
import com.gyf.immersionbar.c
import com.just.agentweb.R
import com.pelriza.mapvr_ui674.databinding.ActivityShareAppBinding
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AppState
import unnamed.QrCodeUtils
import unnamed.ShareHelper
import unnamed.StatusBarUtils
import unnamed.dpToPx
import unnamed.onSafeClick

@AndroidEntryPoint
class ShareAppActivity : Hilt_ShareAppActivity<ActivityShareAppBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        c.p(this).apply {
            l(true)
            k(R.color.white)
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            f()
        }
        binding.imgBack.onSafeClick {
            finish()
        }
        binding.tvSubmit.onSafeClick {
            ShareHelper.share(this)
        }
        // This image stays if the QR bitmap cannot be created.
        binding.imgQrCode.setImageResource(b.a())
        // An empty configured URL falls back to b.b() and b.f() joined by "-V".
        val url = AppState.getSysConfig(SysConfigEnum.APP_DOWNLOAD_URL).ifEmpty {
            b.b() + "-V" + b.f()
        }
        // A 100dp square, so 300 px at density 3.
        val bitmap = QrCodeUtils.create(dpToPx(100f), dpToPx(100f), url)
        // A null bitmap leaves the image set above.
        bitmap?.let {
            binding.imgQrCode.setImageBitmap(it)
        }
    }
}
