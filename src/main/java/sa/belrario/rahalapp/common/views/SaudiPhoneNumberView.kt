/*
 * Wraps a phone-number input layout, exposes its text as phoneNumber, and lets a screen show or
 * clear an error on a text view and a background view that the screen passes in.
 */
package sa.belrario.rahalapp.common.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import app.binding.PhoneNumberInputBinding
import sa.belrario.rahalapp.R

class SaudiPhoneNumberView(context: Context, attrs: AttributeSet?) : FrameLayout(
    context, attrs,
    0
) {
    var binding: PhoneNumberInputBinding? = null

    var phoneNumber: String
        set(value) {
            binding?.etPhoneNumber?.setText(value)
        }
        get() {
            // Drops one leading zero, so 0501234567 reads back as 501234567; the setter writes the
            // value unchanged, and with no binding the getter returns an empty string.
            return binding?.etPhoneNumber?.text?.toString()?.removePrefix("0") ?: ""
        }

    init {
        val inflater = LayoutInflater.from(context)
        inflater.inflate(R.layout.layout_saudi_phone_number, this, false).let { view ->
            addView(view)
            binding = PhoneNumberInputBinding.bind(view)
        }
    }

    fun setErrorState(
        isValid: Boolean,
        message: String?,
        errorTextView: TextView?,
        backgroundView: View?
    ) {
        // Null views are skipped, and in the valid state the text view is hidden but its message
        // is still set.
        errorTextView?.setVisibility(
            if (isValid) View.GONE else View.VISIBLE
        )
        errorTextView?.setText(message)

        // update background
        backgroundView?.setBackgroundResource(
            if (isValid) R.drawable.edit_text_background else R.drawable.edit_text_error_background
        )
    }
}
