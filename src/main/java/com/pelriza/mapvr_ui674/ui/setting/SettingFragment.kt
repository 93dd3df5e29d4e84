/*
 * Drives the settings screen: shows login and VIP status and sends its buttons to the feedback,
 * about, share, policy, account-cancel and logout screens or dialogs. updateUserInfoViews derives
 * the username, VIP label and button visibility from AppState, the stored login JSON and
 * isFeatureVip. It runs in onViewCreated, after each login prompt, VIP flow or logout dialog
 * callback, and on each UserInfoChanged event received while the fragment is registered on the
 * default EventBus.
 */
package com.pelriza.mapvr_ui674.ui.setting

import android.content.Intent
import android.content.res.Resources
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import com.renlara.swdtgqdt.R
import com.gyf.immersionbar.ImmersionBar
import com.kongzue.dialogx.dialogs.CustomDialog
import com.pelriza.mapvr_ui674.databinding.FragmentSettingBinding
import com.pelriza.mapvr_ui674.ui.dialog.LogoutDialogView
import com.pelriza.mapvr_ui674.vip.ensureVipHint
import com.pelriza.mapvr_ui674.vip.isFeatureVip
import com.solneto.xbqsdk.XbqSdk
import com.solneto.xbqsdk.core.event.UserInfoChanged
import com.solneto.xbqsdk.net.common.vo.LoginVO
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import unnamed.AppState
import unnamed.JsonUtils
import unnamed.PreferenceStore
import unnamed.StatusBarUtils
import unnamed.ensureLoginHint
import unnamed.onClick

@AndroidEntryPoint
class SettingFragment : Hilt_SettingFragment<FragmentSettingBinding>() {

    companion object {

        /**
         * Both helpers pass updateUserInfoViews to ensureLoginHint as its block. They take the
         * fragment as a parameter because the companion object has no instance.
         */
        private fun refreshUserInfoAsync(fragment: SettingFragment) {
            fragment.ensureLoginHint {
                fragment.updateUserInfoViews()
            }
        }

        private fun refreshVipStateAsync(fragment: SettingFragment) {
            fragment.ensureLoginHint {
                fragment.updateUserInfoViews()
            }
        }
    }

    /**
     * Login state is read once into isLogin so every branch uses the same value. The account
     * buttons become INVISIBLE and keep their layout space, while a hidden btnBuyVip is GONE.
     */
    fun updateUserInfoViews() {
        val isLogin = AppState.isLoggedIn()
        binding.btnCancelLogin.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        binding.btnExitLogin.visibility = if (isLogin) View.VISIBLE else View.INVISIBLE
        binding.btnBuyVip.visibility =
            if (AppState.isVipPurchasable() && !isFeatureVip()) View.VISIBLE else View.GONE
        if (isLogin) {
            // A missing KEY_LOGIN_INFO entry, a null parse result or a null userName all end in an
            // empty string.
            binding.username.text =
                PreferenceStore.of(AppState.PREF_NAME)
                    .getString(AppState.KEY_LOGIN_INFO, null)?.let {
                        JsonUtils.fromJson(LoginVO::class.java, it)
                    }?.userName ?: ""
            // For example, a logged-in user without feature VIP sees tv_common. A logged-out user
            // always sees tv_vip_state.
            if (isFeatureVip()) {
                binding.vipState.text = resources.getText(R.string.tv_vip)
            } else {
                binding.vipState.text = resources.getText(R.string.tv_common)
            }
        } else {
            binding.username.text =
                resources.getText(R.string.tv_click_to_login)
            binding.vipState.text =
                resources.getText(R.string.tv_vip_state)
        }
    }

    /**
     * MAIN thread mode makes EventBus deliver on the main thread, so the view updates are allowed
     * even when the event is posted elsewhere.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onUserInfoChanged(event: UserInfoChanged) {
        updateUserInfoViews()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        EventBus.getDefault().register(this)
    }

    override fun onDestroy() {
        EventBus.getDefault().unregister(this)
        super.onDestroy()
    }

    override fun onResume() {
        super.onResume()
        ImmersionBar.with(this).apply {
            transparentStatusBar()
            statusBarDarkFont(true)
            // With a transparent status bar, the root is padded down by its height so content does
            // not sit under it. This is reapplied on every resume.
            binding.rootLayout.setPadding(0, StatusBarUtils.getStatusBarHeight(), 0, 0)
            init()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding.username.setOnClickListener {
            refreshUserInfoAsync(this)
        }
        binding.vipState.setOnClickListener {
            refreshVipStateAsync(this)
        }
        binding.btnFeedback.onClick {
            val intent = Intent(context, FeedbackActivity::class.java)
            startActivity(intent)
        }
        binding.btnAboutUs.onClick {
            startActivity(Intent(context, AboutUsActivity::class.java))
        }
        binding.btnPrivacyPolicy.onClick {
            startActivity(XbqSdk.privacyPolicyIntent.invoke(requireContext()))
        }
        binding.btnUserAgreement.onClick {
            startActivity(XbqSdk.userAgreementIntent.invoke(requireContext()))
        }
        binding.btnShareApp.onClick {
            startActivity(Intent(context, ShareAppActivity::class.java))
        }
        binding.btnCancelLogin.onClick {
            startActivity(Intent(context, CancelAccountActivity::class.java))
        }
        binding.btnExitLogin.onClick {
            // dialog width: 300sp converted to pixels
            CustomDialog.build(LogoutDialogView(this) {
                updateUserInfoViews()
            }).setCancelable(false)
                .setWidth((Resources.getSystem().displayMetrics.scaledDensity * 300f + 0.5f).toInt())
                .setMaskColor(ContextCompat.getColor(requireContext(), R.color.dialogMaskColor))
                .show(requireActivity())
        }
        binding.btnBuyVip.onClick {
            ensureVipHint("settingfragment") {
                updateUserInfoViews()
            }
        }
        // Fills the views once before any event or callback arrives.
        updateUserInfoViews()
        // Runs after updateUserInfoViews, with the same isVipPurchasable rule as later refreshes.
        if (AppState.isVipPurchasable() && !isFeatureVip()) {
            binding.btnBuyVip.visibility = View.VISIBLE
        } else {
            binding.btnBuyVip.visibility = View.GONE
        }
    }
}
