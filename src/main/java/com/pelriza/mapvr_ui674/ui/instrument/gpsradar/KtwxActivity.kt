/*
 * Hosts a KtwxFragment, tagged ktwx, in fragmentContainer under the title 空天卫星, with the same
 * white status bar and dark icons as the GPS radar screen. The transaction runs only when
 * savedInstanceState is null, because a recreated activity gets the fragment back from its
 * fragment manager. commitNowAllowingStateLoss executes the add immediately instead of queuing it.
 */
package com.pelriza.mapvr_ui674.ui.instrument.gpsradar

import android.graphics.Color
import android.os.Bundle
import com.renlara.swdtgqdt.R
import com.pelriza.mapvr_ui674.databinding.ActivityKtwxBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import dagger.hilt.android.AndroidEntryPoint
import unnamed.StatusBarUtils
import com.gyf.immersionbar.ImmersionBar

@AndroidEntryPoint
class KtwxActivity : VBActivity<ActivityKtwxBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        ImmersionBar.with(this).apply {
            barParams.statusBarColor = Color.WHITE
            statusBarDarkFont(true)
            // The padding equals the status bar height so the title bar is not drawn under the
            // bar.
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }

        // 返回按钮
        binding.titlebar.backButton.setOnClickListener { finish() }

        // 页面标题
        binding.titlebar.titleText.text = "空天卫星"

        // 动态添加雷达 Fragment 到容器里
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, KtwxFragment(), "ktwx")
            .commitNowAllowingStateLoss()
    }
}
