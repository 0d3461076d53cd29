@file:JvmName("ViewExtensions")
package sa.belrario.rahalapp.core.utils

import android.graphics.BitmapFactory
import android.os.SystemClock
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import java.net.URL
import androidx.recyclerview.widget.RecyclerView
import com.journeyapps.barcodescanner.ScanOptions
import sa.belrario.rahalapp.common.views.ScannerActivity

/**
 * A click listener that ignores taps coming less than a second after the last one it passed on.
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    // Kept per listener, so each view throttles on its own; 0 lets the first tap pass.
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        // elapsedRealtime is monotonic, so a change of the wall clock does not block or release
        // taps.
        if (now - lastClickTime >= 1000L) {
            // Only a passed tap restarts the second; ignored taps do not extend it.
            lastClickTime = now
            onSafeClick(view)
        }
    }
}

/**
 * Shows the picture at [url], fetched off the main thread; until then (or with no url) the
 * placeholder when one is given, else what the view shows.
 */
fun ImageView.loadImage(url: String?, @DrawableRes placeholder: Int = 0) {
    // Set before the fetch so the placeholder shows while the picture loads.
    if (placeholder != 0) setImageResource(placeholder)
    if (url.isNullOrEmpty()) return
    Thread {
        // A network or decode failure gives null and leaves the view as it is.
        val bitmap = runCatching { URL(url).openStream().use(BitmapFactory::decodeStream) }.getOrNull()
        // post runs the update on the view's UI thread.
        if (bitmap != null) post { setImageBitmap(bitmap) }
    }.start()
}

/**
 * Calls [onScrolledToEnd] when the list has been scrolled to its last row.
 */
open class OnScrolledToEnd(private val onScrolledToEnd: () -> Unit) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        // Only downward scrolls count; false from canScrollVertically(1) means the bottom is
        // reached. It fires on every such event at the end, so callers must tolerate repeats.
        if (dy > 0 && !recyclerView.canScrollVertically(1)) onScrolledToEnd()
    }
}

fun RecyclerView.scrollSubscriber(onScrolledToEnd: () -> Unit) = addOnScrollListener(OnScrolledToEnd(onScrolledToEnd))

/**
 * Shows the view, or takes it out of the layout; null counts as false.
 */
fun View.setVisible(visible: Boolean?) {
    // GONE, not INVISIBLE: a hidden view takes no space.
    visibility = if (visible == true) View.VISIBLE else View.GONE
}

/**
 * Enables or disables a text action; a disabled one is drawn faded.
 */
fun TextView.setState(enabled: Boolean) {
    isEnabled = enabled
    alpha = if (enabled) 1f else 0.4f
}

/** Fades the view in (shown) or out (gone). */
fun View.fadeRes(visible: Boolean) {
    // Cancels a running fade so an old end action cannot hide a view that is now shown.
    animate().cancel()
    if (visible) {
        // Starts from transparent so the fade-in shows even when the view was already visible.
        alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f)
    } else {
        // Gone only after the fade ends, so the view stays visible while fading out.
        animate().alpha(0f).withEndAction { visibility = View.GONE }
    }
}

/**
 * The app's scanner screen, one barcode, no beep.
 */
fun ScanOptions.setupScanner() {
    // ScannerActivity replaces the library's default capture screen.
    setCaptureActivity(ScannerActivity::class.java)
    setBeepEnabled(false)
    setOrientationLocked(true)
}
