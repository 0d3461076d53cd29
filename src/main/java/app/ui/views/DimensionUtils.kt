/*
 * Converts dp to pixels using the display density; toInt truncates, so 10 dp at density 2.75 gives
 * 27.
 */
package app.ui.views

import android.content.Context
import android.util.TypedValue

object DimensionUtils {
    @JvmStatic
    fun dpToPx(context: Context, dp: Int): Int {
        val displayMetrics = context.resources.displayMetrics
        return TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            dp.toFloat(),
            displayMetrics
        ).toInt()
    }
}
