/*
 * Test helper that walks a view tree from the window's decor view and gathers TextView texts for
 * assertions.
 */
package com.pelriza.mapvr_ui674.instrument

import android.app.Activity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

/** Every text shown in the activity's window, dialogs included. */
fun shownTexts(activity: Activity): List<String> = texts(activity.window.decorView)

/**
 * Walks children depth first in index order, and leaves that are not TextViews add nothing.
 */
private fun texts(view: View): List<String> = if (view is ViewGroup) {
    (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
} else {
    listOfNotNull((view as? TextView)?.text?.toString())
}
