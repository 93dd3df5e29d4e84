/*
 * Confirmation prompt for logging out, built on the shared hint layout; confirming closes the
 * dialog and then, inside a coroutine tied to the settings fragment's lifecycle, logs out through
 * AppState before notifying the caller.
 */
package com.pelriza.mapvr_ui674.ui.dialog

import android.view.View
import com.renlara.swdtgqdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelriza.mapvr_ui674.databinding.DialogHintBinding
import com.pelriza.mapvr_ui674.ui.setting.SettingFragment
import com.solneto.xbqsdk.util.coroutine.launchInLifecycle
import unnamed.AppState
import unnamed.onClick

class LogoutDialogView(
    private val fragment: SettingFragment,
    private val confirmCallback: () -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_hint) {

    private val message = "是否确认退出登录账户？"  // 初始化消息

    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let {
            val binding = DialogHintBinding.bind(it)
            binding.tipsText.text = message  // 设置提示文字
            binding.noButton.setOnClickListener {
                dialog?.dismiss()
            }

            binding.yes.onClick {
                dialog?.dismiss()
                // confirmCallback runs only after AppState.logout() returns within this coroutine,
                // so the caller is notified after the logout, not alongside it.
                fragment.launchInLifecycle {
                    AppState.logout()
                    confirmCallback.invoke()
                }
            }
        }
    }
}
