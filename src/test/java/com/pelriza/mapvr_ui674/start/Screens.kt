/*
 * Shared helpers for the Robolectric tests in this package. They find visible text in view trees,
 * imitate user taps, follow started intents into new activities, and run the main looper while
 * server work goes on in other threads. startApp ties them together: it stores consent, builds
 * WelcomeActivity, waits for the synced config, and follows the intent on to MainActivity. page()
 * and openTab() find fragments by type and bottom-bar items by title.
 */
package com.pelriza.mapvr_ui674.start

import android.app.Activity
import android.content.Intent
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.time.Duration
import com.pelriza.mapvr_ui674.entrance.MainActivity
import com.pelriza.mapvr_ui674.entrance.WelcomeActivity
import com.pelriza.mapvr_ui674.ui.setting.SettingFragment
import com.solneto.xbqsdk.net.constants.SysConfigEnum
import kotlinx.coroutines.runBlocking
import org.junit.Assert.fail
import org.robolectric.Robolectric
import org.robolectric.Shadows.shadowOf
import unnamed.AppComponent
import unnamed.AppState
import unnamed.ComponentManager
import unnamed.PreferenceStore

/** Runs the main looper until [check] holds (the server answers on other threads). */
fun waitUntil(check: () -> Boolean) {
    // The wait is capped at 10 seconds. Each round idles the main looper so callbacks posted from
    // background threads can run, then sleeps 5 ms to give those threads time.
    val end = System.currentTimeMillis() + 10_000
    while (!check()) {
        if (System.currentTimeMillis() > end) fail("timed out")
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(5)
    }
}

/** The views under [root] (a window's decor view, where DialogX puts its dialogs too) showing [text]. */
fun View.withText(text: String): List<TextView> = when {
    // isShown is false for a view that is gone or sits in a hidden parent, so text in a dismissed
    // dialog no longer matches.
    this is TextView && this.text.toString() == text && isShown -> listOf(this)
    this is ViewGroup -> (0 until childCount).flatMap { getChildAt(it).withText(text) }
    else -> emptyList()
}

fun Activity.shows(text: String) = window.decorView.withText(text).isNotEmpty()

/** A user's tap: a second apart from the last, so no click guard takes it for a double tap. */
fun View.click() {
    // idleFor also runs any delayed tasks that fall due within that second before the click lands.
    shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))
    performClick()
    // Idling afterwards runs the work the click posted, so its effects are visible when click()
    // returns.
    shadowOf(Looper.getMainLooper()).idle()
}

/**
 * single() fails when the text is shown zero times or several times, so a tap never lands on an
 * ambiguous target.
 */
fun Activity.tap(text: String) = window.decorView.withText(text).single().click()

/** The activity the app asked to start, launched with the intent the app built. */
fun <T : Activity> Activity.next(type: Class<T>): T {
    // The activity's own shadow is checked first, then the application's, which covers activities
    // started through the application context.
    val intent: Intent = shadowOf(this).nextStartedActivity ?: shadowOf(application).nextStartedActivity
    org.junit.Assert.assertEquals(type.name, intent.component!!.className)
    return Robolectric.buildActivity(type, intent).setup().get()
}

val app: android.app.Application get() = org.robolectric.RuntimeEnvironment.getApplication()

/** Starts the app as the launcher does, consent given earlier, and returns the main screen once the config is synced. */
fun startApp(): MainActivity {
    // Consent is stored before the welcome screen reads it, so no consent dialog is shown.
    PreferenceStore.of(AppState.PREF_NAME).putBoolean(AppState.KEY_PRIVACY_AGREED, true)
    val welcome = Robolectric.buildActivity(WelcomeActivity::class.java).setup().get()
    // A non-empty download URL serves as the sign that config sync has finished; before consent it
    // reads as empty.
    waitUntil { AppState.getConfigString(SysConfigEnum.APP_DOWNLOAD_URL).isNotEmpty() }
    return welcome.next(MainActivity::class.java)
}

/**
 * The title TextView's parent is the clickable tab item, so the click goes to that parent.
 */
fun MainActivity.openTab(title: String) {
    (binding.bottomBar.withText(title).single().parent as View).click()
}

fun MainActivity.setupTab(): SettingFragment {
    openTab("设置")
    return page<SettingFragment>()
}

/** Logs in a new account through the app's repository, as LoginActivity does. */
fun register(name: String) = runBlocking {
    ((app as ComponentManager<*>).component as AppComponent).localStoreProvider.get().register(name, "pw-$name")
}

/**
 * single() throws if no fragment of type T is attached, or more than one is.
 */
inline fun <reified T : Fragment> FragmentActivity.page() = supportFragmentManager.fragments.filterIsInstance<T>().single()
