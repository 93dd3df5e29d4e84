/*
 * Holds an event type with no fields and a helper that shows a toast centred on the screen.
 */
package com.pelriza.mapvr_ui674.ui.tdtearth

import android.view.Gravity
import com.blankj.utilcode.util.ToastUtils

/** Posted on EventBus by the result screen's my-location button. */
class FlyToLocationEvent

fun toastInCenter(text: String) = ToastUtils.make().setGravity(Gravity.CENTER, 0, 0).show(text)
