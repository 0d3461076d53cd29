package otp

import android.text.Editable
import android.text.TextWatcher
import app.binding.OtpVerificationBinding
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.feature.orders.details.actions.OtpBottomSheet

/**
 * Keeps the typed delivery code in the view model's saved state under "otp", where
 * changeOrderState reads it, and hides the length error while the driver types.
 */
class OtpTextWatcher(private val binding: OtpVerificationBinding, private val sheet: OtpBottomSheet) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) = Unit

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) = Unit

    override fun afterTextChanged(s: Editable?) {
        // Written on every edit so changeOrderState reads the latest code; an empty field stores
        // an empty string.
        sheet.viewModel.savedStateHandle["otp"] = s?.toString()
        // Hide the length error as soon as the driver edits the code.
        binding.errorText.setVisible(false)
    }
}
