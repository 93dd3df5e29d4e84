/*
 * Shows a web page picked by the caller. The intent's title extra goes into the title view, and
 * its url extra is loaded by an AgentWeb that fills webContainer at full size with the default
 * progress indicator. The back image finishes the screen.
 */
package com.pelriza.mapvr_ui674.ui.setting

import android.os.Bundle
import android.widget.FrameLayout
import com.just.agentweb.AgentWeb
import com.pelriza.mapvr_ui674.databinding.ActivityPrivacyPolicyAndUserAgreementBinding
import com.solneto.xbqsdk.component.activity.VBActivity
import unnamed.onClick

/**
 * One page for the privacy policy, the user agreement and the VIP agreement: shows the "title"
 * extra and loads the "url" extra in a web view.
 */
class PrivacyPolicyAndUserAgreementActivity : VBActivity<ActivityPrivacyPolicyAndUserAgreementBinding>() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.onClick { finish() }
        // getStringExtra returns null if the extra is missing, which leaves the title blank.
        binding.tvTitle.text = intent.getStringExtra("title")
        AgentWeb.with(this)
            .setAgentWebParent(binding.webContainer, FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT))
            .useDefaultIndicator()
            .createAgentWeb()
            .ready()
            .go(intent.getStringExtra("url"))
    }
}
