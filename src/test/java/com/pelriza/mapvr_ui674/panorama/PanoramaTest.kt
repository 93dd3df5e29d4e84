/*
 * Drives the panorama screen under Robolectric the way the app reaches it. open() asks
 * PanoramaUtils, on a plain host activity, to launch the spot, takes the intent that call started,
 * and builds PanoramaActivity from it, so the extras are exactly those the app puts there. Each
 * test then reads the title, the URL loaded into the WebView that is the first child of the
 * fragment container, the info button and DialogX's running dialogs. The last test also covers a
 * launch that carries no spot at all.
 */
package com.pelriza.mapvr_ui674.panorama

import android.app.Activity
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.webkit.WebView
import android.widget.TextView
import com.pelriza.mapvr_ui674.view.dialogs
import com.solneto.xbqpanorama.PanoramaActivity
import com.solneto.xbqpanorama.PanoramaFragment
import com.solneto.xbqpanorama.PanoramaUtils
import com.solneto.xbqpanorama.R
import com.solneto.xbqsdk.net.mapvr.vo.ScenicSpot
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PanoramaTest {
    /** The panorama screen as PanoramaUtils opens it for [spot] from a screen. */
    private fun open(spot: ScenicSpot): PanoramaActivity {
        val screen = Robolectric.buildActivity(Activity::class.java).setup().get()
        PanoramaUtils(screen).openPanorama(spot)
        // Reading nextStartedActivity also removes that intent from the shadow's queue of started
        // activities.
        val intent = shadowOf(screen).nextStartedActivity
        return Robolectric.buildActivity(PanoramaActivity::class.java, intent).setup().get()
    }

    @Test
    fun showsTheSpotsPanoramaAndDescription() {
        val activity = open(ScenicSpot("故宫", "北京明清两代的皇家宫殿", "posters/home.png", false))
        assertEquals("故宫", activity.requireViewById<TextView>(R.id.tv_title).text.toString())
        val web = activity.requireViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as WebView
        assertEquals("file:///android_asset/panorama.html", shadowOf(web).lastLoadedUrl)
        // The list is taken before the click, so dialogs already running cannot break the check:
        // the click must add exactly one BottomDialog at the end.
        val before = dialogs()
        activity.requireViewById<View>(R.id.btn_info).performClick()
        // idle() runs the main-looper work the click posted, so the dialog is registered before
        // the list is read again.
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals(before + "BottomDialog", dialogs())
    }

    @Test
    fun recreatedScreenKeepsOnePanorama() {
        val intent = open(ScenicSpot("故宫", "北京明清两代的皇家宫殿", "posters/home.png", false)).intent
        // recreate() destroys the activity and rebuilds it from its saved state. The count of
        // PanoramaFragment instances must still be 1, so the new onCreate must not add a second
        // fragment next to the restored one.
        val activity = Robolectric.buildActivity(PanoramaActivity::class.java, intent).setup().recreate().get()
        assertEquals(1, activity.supportFragmentManager.fragments.filterIsInstance<PanoramaFragment>().size)
    }

    @Test
    fun hidesAnEmptyDescriptionAndLeavesWithoutASpot() {
        // With an empty description and the extra URL argument, the info button must be GONE and
        // that URL must load in place of the bundled asset page.
        val bare = open(ScenicSpot("外滩", "", "posters/home.png", true, "http://127.0.0.1/vr/bund"))
        assertEquals(View.GONE, bare.requireViewById<View>(R.id.btn_info).visibility)
        val web = bare.requireViewById<ViewGroup>(R.id.fragmentContainer).getChildAt(0) as WebView
        assertEquals("http://127.0.0.1/vr/bund", shadowOf(web).lastLoadedUrl)
        // Built without an intent that carries a spot, the activity must already be finishing
        // after setup, and after idling it must have posted a toast with the shown message.
        val none = Robolectric.buildActivity(PanoramaActivity::class.java).setup().get()
        assertTrue(none.isFinishing)
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("未传递数据", ShadowToast.getLatestToast().view!!.requireViewById<TextView>(android.R.id.message).text.toString())
    }
}
