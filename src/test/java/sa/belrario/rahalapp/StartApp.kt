package sa.belrario.rahalapp

import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import backend.BackendServer
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import sa.belrario.rahalapp.data.Config
import java.io.File
import java.time.Duration

/**
 * The start command (README): the backend stand-in starts on localhost, Robolectric creates App
 * from the manifest and launches the manifest's launcher activity; past the splash the screen is
 * saved to target/start-screen.png and its texts are printed. Not a test: surefire's default includes leave it out.
 */
@RunWith(RobolectricTestRunner::class)
class StartApp {

    @Test
    fun start() {
        // The backend stand-in is started here, before the app makes its first call.
        val backend = BackendServer().start()
        val app = RuntimeEnvironment.getApplication()
        // The launcher activity is found from the manifest, so its class is not named here.
        val launch = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        val activityClass = Class.forName(launch.component!!.className).asSubclass(android.app.Activity::class.java)
        val activity = Robolectric.buildActivity(activityClass, launch).setup().get()
        // This runs 1000 ms past the splash delay so the next screen is open.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(Config.Static.SPLASH_DELAY_IN_MILLIS + 1000))

        val screen = activity.window.decorView
        // createBitmap throws if the window was never laid out to a nonzero size.
        val bitmap = Bitmap.createBitmap(screen.width, screen.height, Bitmap.Config.ARGB_8888)
        screen.draw(Canvas(bitmap))
        val png = File("target/start-screen.png")
        png.outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screen saved to ${png.absolutePath}")
        printTexts(screen)
        backend.stop()
    }

    private fun printTexts(view: View) {
        // Hidden views and their children print nothing.
        if (view.visibility != View.VISIBLE) return
        if (view is TextView) {
            // An empty text falls back to the hint, so empty input fields print their hint.
            val text = view.text?.toString().orEmpty().ifEmpty { view.hint?.toString().orEmpty() }
            if (text.isNotBlank()) println(text)
        }
        if (view is ViewGroup) (0 until view.childCount).forEach { printTexts(view.getChildAt(it)) }
    }
}
