/*
 * Binds the shared hint layout as a confirmation prompt before cancelling the account; nothing is
 * deleted here, and the cancellation work happens only through confirmCallback.
 */
package com.pelriza.mapvr_ui674.ui.dialog

import android.view.View
import com.renlara.swdtgqdt.R
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelriza.mapvr_ui674.databinding.DialogHintBinding
import unnamed.onClick

class CancelAccountDialogView(
    private val confirmCallback: () -> Unit
) : OnBindView<CustomDialog>(R.layout.dialog_hint) {

    private val message = "是否确定注销该账号？注销后将会清除该账号所有数据！"  // 初始化消息

    /**
     * A null view leaves the dialog unbound, so neither button gets a listener.
     */
    override fun onBind(dialog: CustomDialog?, v: View?) {
        v?.let {
            val binding = DialogHintBinding.bind(it)
            binding.tipsText.text = message  // 设置提示文字
            binding.noButton.setOnClickListener {
                dialog?.dismiss()
            }

            binding.yes.onClick {
                // Dismissing first means the callback starts with the prompt already closed.
                dialog?.dismiss()
                confirmCallback.invoke()
            }
        }
    }
}
