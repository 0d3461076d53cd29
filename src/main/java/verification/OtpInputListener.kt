package verification

import app.binding.OtpVerifyBinding
import app.ui.views.PinInputListener
import sa.belrario.rahalapp.feature.authentication.verification.VerificationFragment

/**
 * Sends the code to the server once every cell of the code input holds a digit.
 */
class OtpInputListener(
    private val fragment: VerificationFragment,
    private val binding: OtpVerifyBinding
) : PinInputListener {

    override fun onValueChanged(value: String?) {
        // Only a full-length code is sent; null or shorter values wait for more input.
        if (value != null && value.length == binding.viewOtp.length) {
            fragment.hideKeyboard()
            fragment.getViewModel().validatePinCode(value)
        }
    }

    /**
     * Clearing the input sends nothing.
     */
    override fun onClear() = Unit
}
