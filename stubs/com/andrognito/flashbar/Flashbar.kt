// Stand-in for Flashbar (com.andrognito.flashbar, not served here): a message bar over the activity.
package com.andrognito.flashbar

import android.app.Activity
import android.view.Gravity as ViewGravity
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.andrognito.flashbar.anim.FlashAnim

/**
 * A text bar laid over the activity's content at its top or bottom edge; it slides in, stays for
 * the duration and slides out again.
 */
class Flashbar private constructor(private val builder: Builder) {

    enum class Gravity { TOP, BOTTOM }

    fun show() {
        val activity = builder.activity
        val root = activity.findViewById<ViewGroup>(android.R.id.content) ?: return
        val density = activity.resources.displayMetrics.density
        val padding = (16 * density).toInt()
        val bar = TextView(activity).apply {
            text = builder.message
            textSize = 16f
            setPadding(padding, padding, padding, padding)
            builder.messageColor?.let { setTextColor(ContextCompat.getColor(activity, it)) }
            builder.backgroundColor?.let { setBackgroundColor(ContextCompat.getColor(activity, it)) }
        }
        val top = builder.gravity == Gravity.TOP
        root.addView(bar, FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT,
            if (top) ViewGravity.TOP else ViewGravity.BOTTOM))
        val offset = (if (top) -100 else 100) * density
        animate(bar, builder.enterAnimation, offset, 0f, 0f, 1f)
        bar.postDelayed({
            animate(bar, builder.exitAnimation, 0f, offset, 1f, 0f) { root.removeView(bar) }
        }, builder.duration)
    }

    /**
     * With no enter or exit animation set, the duration here is zero, so the bar appears and
     * leaves without any slide; the Flashbar library instead uses a default slide from the bar's
     * edge.
     */
    private fun animate(bar: TextView, anim: FlashAnim.BarAnimBuilder?, fromY: Float, toY: Float,
                        fromAlpha: Float, toAlpha: Float, end: () -> Unit = {}) {
        bar.translationY = fromY
        bar.alpha = if (anim?.fades == true) fromAlpha else 1f
        bar.animate().translationY(toY).alpha(if (anim?.fades == true) toAlpha else 1f)
            .setDuration(anim?.durationInMillis ?: 0L).setInterpolator(anim?.interpolator)
            .withEndAction(end).start()
    }

    class Builder(internal val activity: Activity) {
        internal var gravity = Gravity.BOTTOM
        internal var duration = 2000L
        internal var message: String? = null
        internal var messageColor: Int? = null
        internal var backgroundColor: Int? = null
        internal var enterAnimation: FlashAnim.BarAnimBuilder? = null
        internal var exitAnimation: FlashAnim.BarAnimBuilder? = null

        fun gravity(gravity: Gravity) = apply { this.gravity = gravity }
        fun duration(millis: Long) = apply { duration = millis }
        fun message(message: String?) = apply { this.message = message }
        fun messageColorRes(colorRes: Int) = apply { messageColor = colorRes }
        fun backgroundColorRes(colorRes: Int) = apply { backgroundColor = colorRes }
        fun enterAnimation(anim: FlashAnim.BarAnimBuilder) = apply { enterAnimation = anim }
        fun exitAnimation(anim: FlashAnim.BarAnimBuilder) = apply { exitAnimation = anim }

        /** The bar carries no icon here, so the icon's size and scale have nothing to apply to. */
        fun showIcon(scale: Float, scaleType: ImageView.ScaleType) = this

        fun build() = Flashbar(this)
    }
}
