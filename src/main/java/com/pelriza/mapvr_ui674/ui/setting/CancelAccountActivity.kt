/*
 * Handles account deletion. The submit button stops with a tip if the phone field is empty or
 * blank. Otherwise it opens a CustomDialog around CancelAccountDialogView that the user cannot
 * cancel. The lambda given to that view calls deleteAccount on the injected UserRepository in a
 * lifecycle-bound coroutine. On success the screen shows a tip and closes; on failure it shows the
 * result's message and stays open.
 */
package com.pelriza.mapvr_ui674.ui.setting

import android.os.Bundle
import androidx.core.content.ContextCompat
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.dialogs.PopTip
import com.pelriza.mapvr_ui674.databinding.ActivityCancelAccountBinding
import com.pelriza.mapvr_ui674.ui.dialog.CancelAccountDialogView
import com.renlara.swdtgqdt.R
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.UserRepository
import unnamed.onClick

/**
 * Deletes the logged-in user's account: asks for the phone number, confirms in
 * CancelAccountDialogView, then deletes the account on the server, which also logs out.
 */
@AndroidEntryPoint
class CancelAccountActivity : Hilt_CancelAccountActivity<ActivityCancelAccountBinding>() {
    @Inject
    lateinit var userRepository: UserRepository

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding.imgBack.onClick { finish() }
        binding.tvSubmit.onClick {
            // isNullOrBlank also rejects input made only of spaces.
            if (binding.edPhoneNum.text.isNullOrBlank()) {
                PopTip.show("请输入手机号")
                return@onClick
            }
            // The deletion is passed to the view as a lambda, so nothing is deleted until the view
            // invokes it.
            CustomDialog.build(CancelAccountDialogView {
                launchInLifecycle {
                    val result = userRepository.deleteAccount()
                    if (result.success()) {
                        PopTip.show("账号已注销")
                        finish()
                    } else {
                        PopTip.show(result.message)
                    }
                }
            }).setCancelable(false)
                .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor))
                .show(this)
        }
    }
}
