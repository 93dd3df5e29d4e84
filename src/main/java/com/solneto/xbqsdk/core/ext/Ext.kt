/*
 * Gates actions behind two checks. ensurePrivacyAgreed waits for consent to the user agreement and
 * privacy policy, storing it through PreferenceStore so that AppState.isAgreed passes on later
 * starts. ensureVipHint runs VIP users' actions at once and routes everyone else through
 * ensureLoginHint to the VIP page. The link getters return whatever XbqSdk holds at call time.
 */
package com.solneto.xbqsdk.core.ext

import android.app.Activity
import android.content.Intent
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.style.ClickableSpan
import android.view.View
import androidx.fragment.app.Fragment
import com.kongzue.dialogx.dialogs.MessageDialog
import com.pelriza.mapvr_ui674.vip.isVip
import com.solneto.xbqsdk.XbqSdk
import unnamed.Action
import unnamed.AppState
import unnamed.PreferenceStore
import unnamed.ensureLoginHint

fun privacyPolicyLink() = XbqSdk.privacyPolicyUrl

fun userAgreementLink() = XbqSdk.userRegistrationAgreementUrl

fun vipAgreementLink() = XbqSdk.userOpeningAgreementUrl

/**
 * Runs [block] once the user has agreed to the user agreement and the privacy policy. The first
 * time a dialog asks (its links open the two pages); agreeing is kept, so later starts go straight
 * on. Disagreeing runs nothing.
 */
fun ensurePrivacyAgreed(activity: Activity, block: () -> Unit) {
    if (AppState.isAgreed()) {
        block()
        return
    }
    // The two bracketed titles go through appendLink, so only they respond to taps and open their
    // pages; the text around them stays plain.
    val message = SpannableStringBuilder("感谢您使用本应用！请您在使用前仔细阅读")
        .appendLink("《用户协议》") { XbqSdk.userAgreementIntent(activity) }
        .append("和")
        .appendLink("《隐私政策》") { XbqSdk.privacyPolicyIntent(activity) }
        .append("，同意后即可开始使用。")
    // setCancelable(false) stops back and outside taps from closing the dialog. Only the OK button
    // has a handler, so it alone stores the agreement and runs block.
    MessageDialog.show("用户协议与隐私政策", message, "同意", "不同意")
        .setCancelable(false)
        .setOkButton { _, _ ->
            PreferenceStore.of(AppState.PREF_NAME).putBoolean(AppState.KEY_PRIVACY_AGREED, true)
            // block runs after the flag is stored, so the dialog does not return on the next start
            // whatever block does.
            block()
            false
        }
}

private fun SpannableStringBuilder.appendLink(text: String, page: () -> Intent) = apply {
    append(text, object : ClickableSpan() {
        // page() is called on every tap, so the Intent comes from XbqSdk's factory at that moment,
        // built for the activity captured when the message was made.
        override fun onClick(widget: View) = widget.context.startActivity(page())
    }, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
}

/**
 * Runs this action for a VIP user; anyone else is sent to log in, then to the VIP purchase page of
 * the app's feature (XbqSdk.appPrefId). [where] names the place that asks.
 */
fun Action<Unit>.ensureVipHint(where: String, activity: Activity) {
    if (isVip()) {
        invoke()
    } else {
        // The VIP page is the continuation given to ensureLoginHint, so a user who is not logged
        // in goes through login first. The action itself is not run on this path.
        activity.ensureLoginHint { activity.startActivity(XbqSdk.vipIntent(activity, XbqSdk.appPrefId)) }
    }
}

/**
 * The Fragment form delegates to its activity; requireActivity throws when the fragment is not
 * attached.
 */
fun Action<Unit>.ensureVipHint(where: String, fragment: Fragment) = ensureVipHint(where, fragment.requireActivity())
