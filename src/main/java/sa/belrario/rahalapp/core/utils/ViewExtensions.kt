package sa.belrario.rahalapp.core.utils

import android.os.SystemClock
import android.view.View

/**
 * A click listener that ignores taps coming less than a second after the last one it passed on.
 */
fun View.setSafeClickListener(onSafeClick: (View) -> Unit) {
    var lastClickTime = 0L
    setOnClickListener { view ->
        val now = SystemClock.elapsedRealtime()
        if (now - lastClickTime >= 1000L) {
            lastClickTime = now
            onSafeClick(view)
        }
    }
}
