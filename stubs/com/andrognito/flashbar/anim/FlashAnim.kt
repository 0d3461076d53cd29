// Stand-in for Flashbar (com.andrognito.flashbar, not served here): the bar's enter and exit animations.
package com.andrognito.flashbar.anim

import android.content.Context
import android.view.animation.AccelerateDecelerateInterpolator
import android.view.animation.Interpolator
import android.view.animation.OvershootInterpolator

/**
 * Describes how the bar moves in or out: a slide from its edge, optionally fading, over a duration.
 */
class FlashAnim private constructor() {

    class BarAnimBuilder internal constructor() {
        internal var durationInMillis = 500L
        internal var fades = false
        internal var interpolator: Interpolator? = null

        fun duration(millis: Long) = apply { durationInMillis = millis }
        fun alpha() = apply { fades = true }
        fun overshoot() = apply { interpolator = OvershootInterpolator() }
        fun accelerateDecelerate() = apply { interpolator = AccelerateDecelerateInterpolator() }
    }

    class Builder internal constructor() {
        fun animateBar() = BarAnimBuilder()
    }

    companion object {
        fun with(context: Context) = Builder()
    }
}
