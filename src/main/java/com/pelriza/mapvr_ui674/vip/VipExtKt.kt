/*
 * Gates paid actions behind a VIP check for activities and fragments. The two-argument overloads
 * hand the callback to the SDK's ensureVipHint. The longer overloads run the callback at once when
 * checking is skipped or the user is VIP. Otherwise they show a membership dialog whose action
 * calls ensureVipHint again with the same where and callback.
 */
package com.pelriza.mapvr_ui674.vip

import android.app.Activity
import androidx.fragment.app.Fragment
import com.pelriza.mapvr_ui674.ui.dialog.showVipDialog
import com.pelriza.mapvr_ui674.ui.dialog.showVipDialogForFragment
import com.solneto.xbqsdk.core.ext.ensureVipHint
import unnamed.Action
import unnamed.AppState

/**
 * 付费功能权限检查
 * @param callback 执行后续操作
 */
fun Activity.ensureVipHint(where: String, callback: Action<Unit>) {
    callback.ensureVipHint(where, this) }

/**
 * 付费功能权限检查
 * @param callback 执行后续操作
 */
fun Fragment.ensureVipHint(where: String, callback: Action<Unit>) {
    callback.ensureVipHint(where, this) }

/**
 * 付费功能权限检查，没有权限弹出会员开通提示
 * @param message 提示信息
 * @param checkVip 是否查询Vip，true查询、false跳过查询(直接执行后续操作)
 * @param callback 执行后续操作
 */
fun Activity.ensureVipHint(
    where: String,
    message: String = "",
    checkVip: Boolean = true,
    callback: Action<Unit>
) {
    if (!checkVip) {
        callback()
        return
    }
    if (isVip()) {
        callback()
    } else {
        showVipDialog(message) {
            ensureVipHint(where, callback)
        }
    }
}


/**
 * 付费功能权限检查，没有权限弹出会员开通提示
 * @param message 提示信息
 * @param checkVip 是否查询Vip，true查询、false跳过查询(直接执行后续操作)
 * @param callback 执行后续操作
 */
fun Fragment.ensureVipHint(
    where: String,
    message: String = "",
    checkVip: Boolean = true,
    callback: Action<Unit>
) {
    if (!checkVip) {
        callback()
        return
    }
    if (isVip()) {
        callback()
    } else {
        showVipDialogForFragment(message) {
            ensureVipHint(where, callback)
        }
    }
}

/**
 * Counts as VIP if the user is super VIP or holds MAP_VR membership; or evaluates both checks.
 */
fun isVip(): Boolean = AppState.run {
        isSuperVip() or isVip("MAP_VR")
    }

/**
 * Checks only MAP_VR membership, so super VIP alone returns false.
 */
fun isFeatureVip(): Boolean = AppState.isVip("MAP_VR")
