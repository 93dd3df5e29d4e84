/*
 * Boots the app and keeps following the screens it opens until one starts no other, then renders
 * that last screen to a PNG. Its checks are the failures built into it: exactly one launcher
 * activity must exist, and every started screen must name its class explicitly. Native graphics
 * mode is needed for a real rendering. The w360dp-h640dp-xhdpi qualifiers give 720 × 1280 pixels.
 */
package com.pelriza.mapvr_ui674

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import java.io.File
import java.time.Duration
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import stubserver.StubServer

/**
 * The README's start command (left out of the normal test run): starts the stand-in server on
 * 127.0.0.1, then does what Android does for a tap on the launcher icon. Robolectric has already
 * created the manifest's Application; this resolves the MAIN/LAUNCHER activity through the
 * PackageManager, starts it (and whatever it starts in turn), draws the window of the activity
 * showing into screenshots/start.png and prints its name.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
class StartApp {
    @Test
    fun start() {
        // Started before any activity runs, so screens find it from their first request.
        val server = StubServer.start()
        val app = RuntimeEnvironment.getApplication()
        val launcher = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.packageName)
        // single() throws when no activity, or more than one, answers the launcher intent.
        // NEW_TASK matches how a launcher starts an app.
        var intent: Intent? = app.packageManager.queryIntentActivities(launcher, 0).single().activityInfo
            .let { launcher.setClassName(it.packageName, it.name).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK) }
        lateinit var showing: Activity
        while (intent != null) {
            // intent.component!! means every started intent must carry an explicit component.
            // setup() runs the activity through create, start, resume and becoming visible.
            showing = Robolectric.buildActivity(Class.forName(intent.component!!.className).asSubclass(Activity::class.java), intent)
                .setup().get()
            // Advances the paused main looper two seconds, so work posted with a delay of up to
            // that runs before the check for a started screen.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2))
            // Takes and removes the next recorded start. null ends the loop, leaving showing as
            // the last screen built.
            intent = shadowOf(app).nextStartedActivity
        }
        val window = showing.window.decorView
        // Uses the decor view's laid-out size, which is 720 × 1280 at the configured xhdpi 360 ×
        // 640 dp.
        val screen = Bitmap.createBitmap(window.width, window.height, Bitmap.Config.ARGB_8888)
        window.draw(Canvas(screen))
        // The system property "screenshot" overrides the path. The relative default resolves
        // against the working directory.
        val file = File(System.getProperty("screenshot", "../screenshots/start.png")).absoluteFile
        file.parentFile!!.mkdirs()
        // The quality of 100 is ignored by PNG, which is lossless.
        file.outputStream().use { screen.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Showing ${showing.javaClass.name}; screen saved to ${file.canonicalPath}")
        // Stopped only after the file is written.
        server.stop()
    }
}
