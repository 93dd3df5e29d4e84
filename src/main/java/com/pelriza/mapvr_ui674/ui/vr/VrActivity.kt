package com.pelriza.mapvr_ui674.ui.vr

import android.os.Bundle
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.pelriza.mapvr_ui674.databinding.ActivityVrBinding
import unnamed.StatusBarUtils

class VrActivity : Hilt_VrActivity<ActivityVrBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val bar = ImmersionBar.with(this)
        binding.rootView.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
        bar.init()
        binding.titlebar.titleText.setText("VR实景")
        // The fragment is added synchronously, once: a recreated screen gets the restored one back.
        // The state-loss variant does not throw if state was already saved.
        if (savedInstanceState == null) supportFragmentManager.beginTransaction()
            .add(R.id.fragmentContainer, VrFragment())
            .commitNowAllowingStateLoss()
        binding.titlebar.backButton.setOnClickListener{
            finish()
        }
    }
}
