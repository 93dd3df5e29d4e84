/*
 * Sends feedback. The submit button trims the description and, if nothing is left, shows a tip and
 * stops. Otherwise it calls feedback on the injected UserRepository in a lifecycle-bound
 * coroutine. A successful result shows a tip and closes the screen; a failed one shows the
 * result's message and leaves the screen open with the text still in place.
 */
package com.pelriza.mapvr_ui674.ui.setting

import android.os.Bundle
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.ActivityFeedbackBinding
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserRepository
import unnamed.onClick

/**
 * Sends the user's description of a problem to the app's server and closes; an empty one is refused.
 */
@AndroidEntryPoint
class FeedbackActivity : Hilt_FeedbackActivity<ActivityFeedbackBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.onClick { finish() }
        binding.tvSubmit.onClick {
            // Trimmed, so input made only of spaces counts as empty and leading and trailing
            // spaces are not sent.
            val content = binding.edDescriptionYourProblem.text.toString().trim()
            if (content.isEmpty()) {
                PopTip.show("请描述您遇到的问题")
                return@onClick
            }
            launchInLifecycle {
                val result = userRepository.feedback(content)
                if (result.success()) {
                    PopTip.show("提交成功")
                    finish()
                } else {
                    PopTip.show(result.message)
                }
            }
        }
    }
}
