/*
 * Helpers for tests that read RecyclerView contents held by a BaseQuickAdapter and the names of
 * the dialogs DialogX is running.
 */
package com.pelriza.mapvr_ui674.view

import android.os.Looper
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.kongzue.dialogx.interfaces.BaseDialog
import org.junit.Assert.assertEquals
import org.robolectric.Shadows.shadowOf

/** Runs the main looper until [list] holds [count] items, and returns its rows, laid out. */
fun rows(list: RecyclerView, count: Int): List<View> {
    val end = System.currentTimeMillis() + 5000
    // The loop ends as soon as the count matches, or after 5 seconds; the assertion that follows
    // then reports the actual size.
    while ((list.adapter as BaseQuickAdapter<*, *>).data.size != count && System.currentTimeMillis() < end) {
        Thread.sleep(10)
        shadowOf(Looper.getMainLooper()).idle()
    }
    assertEquals(count, (list.adapter as BaseQuickAdapter<*, *>).data.size)
    // Measuring and laying out by hand creates the child views. Only rows that fit in 1080 by 5000
    // pixels exist, so a very long list would return fewer views than count.
    list.measure(0, 0)
    list.layout(0, 0, 1080, 5000)
    return (0 until list.childCount).map { list.getChildAt(it) }
}

/** The text of view [id] in each row. */
fun texts(rows: List<View>, id: Int) = rows.map { it.requireViewById<TextView>(id).text.toString() }

/** The dialogs DialogX shows. */
fun dialogs() = BaseDialog.getRunningDialogList().map { it.javaClass.simpleName }
