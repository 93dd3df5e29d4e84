/*
 * Extension and top-level helpers that show DialogX popups: a bottom menu for picking a navigation
 * map app, and three builders of the same VIP layout that differ in which context supplies the
 * mask colour and where the dialog is shown. Each VIP dialog has cancelling disabled, so only its
 * two buttons close it, and the buy button dismisses the dialog before running its callback.
 */
package com.pelriza.mapvr_ui674.ui.dialog

import android.app.Activity
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.renlara.swdtgqdt.R
import com.kongzue.dialogx.dialogs.BottomMenu
import com.kongzue.dialogx.dialogs.CustomDialog
import com.kongzue.dialogx.interfaces.DialogLifecycleCallback
import com.kongzue.dialogx.interfaces.OnBindView
import com.pelriza.mapvr_ui674.databinding.DialogVipBinding
import com.solneto.xbqsdk.XbqSdk
import unnamed.DensityUtil

fun Activity.showMapChooser(
    onSelected: (String) -> Unit,
) {
    // The selected entry's text is passed to onSelected unchanged, so callers must match on these
    // exact three labels.
    BottomMenu.show(
        "选择用于导航的地图",
        listOf(
            "百度地图",
            "高德地图",
            "腾讯地图"
        )
    ) { _, text, _ ->
        onSelected(text.toString())
        false
    }
}


fun Activity.showVipDialog(
    message: String,
    callback: () -> Unit,
) {
    // The 280dp width is converted to pixels for the device's density, so the dialog keeps the
    // same physical width on any screen.
    CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_vip) {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.let {
                val binding = DialogVipBinding.bind(it)
                binding.vipButton.setOnClickListener {
                    dialog?.dismiss()
                    callback.invoke()
                }
                binding.closeButton.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    })
        .setCancelable(false)
        .setWidth(DensityUtil.dpToPx(280f))
        .setMaskColor(ContextCompat.getColor(this, R.color.dialogMaskColor))
        .show(this)
}

fun Fragment.showVipDialogForFragment(
    message: String,
    callback: () -> Unit
) {
    // This is the same dialog as showVipDialog, but the colour is resolved through
    // requireContext(), which throws if the fragment is not attached, so call it only while the
    // fragment is added.
    CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_vip) {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.let {
                val binding = DialogVipBinding.bind(it)
                binding.vipButton.setOnClickListener {
                    dialog?.dismiss()
                    callback.invoke()
                }
                binding.closeButton.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    })
        .setCancelable(false)
        .setWidth(DensityUtil.dpToPx(280f))
        .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
        .show()
}

/**
 * With no receiver, the mask colour comes from the SDK-wide context, and the built dialog is
 * returned so the caller can dismiss it later.
 */
fun showBuyVipDialog(onBuyVipClick: () -> Unit, dismissCallback: () -> Unit): CustomDialog {
    val dialog = CustomDialog.build(object : OnBindView<CustomDialog>(R.layout.dialog_vip) {
        override fun onBind(dialog: CustomDialog?, v: View?) {
            v?.let {
                val binding = DialogVipBinding.bind(it)
                binding.vipButton.setOnClickListener {
                    dialog?.dismiss()
                    onBuyVipClick.invoke()
                }
                binding.closeButton.setOnClickListener {
                    dialog?.dismiss()
                }
            }
        }
    })
        .setCancelable(false)
        .setWidth(DensityUtil.dpToPx(280f))
        .setMaskColor(ContextCompat.getColor(XbqSdk.getContext(), R.color.dialogMaskColor))
        .setDialogLifecycleCallback(object : DialogLifecycleCallback<CustomDialog>() {
            // This runs on every dismissal, including the one done by the buy button, so
            // dismissCallback is not a cancel-only signal.
            override fun onDismiss(dialog: CustomDialog) {
                super.onDismiss(dialog)
                dismissCallback.invoke()
            }
        })
        .show()
    return dialog
}
