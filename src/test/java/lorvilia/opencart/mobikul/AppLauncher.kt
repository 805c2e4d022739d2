/*
 * Boots the app the way a home screen would and reports its first settled screen as text and as an
 * image. The steps run in a fixed order: touch the store server, resolve and build the launcher
 * activity, and wait for loading to end. Then one view tree is laid out, walked and drawn at a
 * single fixed size.
 */
package lorvilia.opencart.mobikul

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import lorvilia.opencart.mobikul.binding.LoadingDialog
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/**
 * Starts the app as its host would: the stub store server, then the manifest's launcher activity under
 * Robolectric. Prints what the screen shows and saves a screenshot to target/screenshot.png. Run by the
 * README's start command, not by the test suite.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class AppLauncher {

    @Test
    fun launch() {
        println("Store server on " + StubStore.server.url())
        val context = RuntimeEnvironment.getApplication()
        // The package filter limits the query to this app's own activities; first() throws if the
        // manifest declares no launcher activity.
        val main = Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(context.packageName)
        val launcher = context.packageManager.queryIntentActivities(main, 0).first().activityInfo.name
        println("Launching $launcher")
        @Suppress("UNCHECKED_CAST")
        val activity = Robolectric.buildActivity(Class.forName(launcher) as Class<android.app.Activity>, main).setup().get()
        // Waits until no loading dialog is showing, then lets a further second of posted
        // main-thread work run, so delayed updates reach the views before they are read.
        StubStore.idleUntil { LoadingDialog.current() == null }
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1))

        val screen = activity.window.decorView
        // Measures and lays out at the same 1080 by 1920 size the bitmap uses, so the text walk
        // and the drawing see one layout.
        screen.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
            View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.EXACTLY))
        screen.layout(0, 0, 1080, 1920)
        // Walks depth first; an invisible view hides its whole subtree, and blank texts are
        // skipped.
        fun show(view: View) {
            if (view.visibility != View.VISIBLE) return
            if (view is TextView && view.text.isNotBlank()) println("  " + view.text)
            if (view is ViewGroup) for (i in 0 until view.childCount) show(view.getChildAt(i))
        }
        println("The screen shows:")
        show(screen)
        val shot = Bitmap.createBitmap(1080, 1920, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(shot))
        // The path is relative to the working directory, and the target folder must already exist
        // or FileOutputStream throws.
        val file = File("target/screenshot.png")
        FileOutputStream(file).use { shot.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: " + file.absolutePath)
    }
}
