package app.ui.views

import sa.belrario.rahalapp.R

/**
 * The attributes a code input and its cells read, in R.styleable.OtpTextView's order.
 */
object StyleableAttrs {
    @JvmField
    val pinStatusViewAttrs: IntArray = R.styleable.OtpTextView
}
