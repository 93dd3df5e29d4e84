/*
 * Once created, loads the packaged moon.html asset into the binding's web view, and the back
 * button finishes the activity.
 */
package com.pelriza.mapvr_ui674.ui.instrument.moon

import android.os.Bundle
import com.pelriza.mapvr_ui674.databinding.ActivityWebMoonBinding
import com.solneto.xbqsdk.component.activity.VBActivity

/**
 * The moon: its web page, with a back button.
 */
class MoonWebActivity : VBActivity<ActivityWebMoonBinding>() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.backButton.setOnClickListener { finish() }
        binding.webView.loadUrl("file:///android_asset/moon.html")
    }
}
