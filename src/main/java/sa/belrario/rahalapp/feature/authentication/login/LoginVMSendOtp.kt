package sa.belrario.rahalapp.feature.authentication.login

import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.otp.OtpResponse
import presentation.UiEvent
import app.ui.actions.AuthResult

/**
 * Login screen input mobile number
 * if it success then go to verification screen
 * if not then show error message
 * @param countryCodeNumber number shown after the +966 country code
 */
internal suspend fun LoginVM.sendOtpRequest(phoneNumber: String, countryCodeNumber: String) {
    val response = repo.sendOtp(phoneNumber)
    // Whitespace is stripped, so "+966 5 0000 0020" becomes "+966500000020" for the verification
    // screen.
    response.mobileNumber = "+966 $countryCodeNumber".filterNot { it.isWhitespace() }
    if (response.success == true) {
        val bundle = Bundle()
        // Stored as Parcelable when possible, otherwise as Serializable
        if (Parcelable::class.java.isAssignableFrom(OtpResponse::class.java)) {
            bundle.putParcelable("otpResponse", response as Parcelable)
        } else {
            if (!Serializable::class.java.isAssignableFrom(OtpResponse::class.java)) {
                throw UnsupportedOperationException(
                        OtpResponse::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            bundle.putSerializable("otpResponse", response as Serializable)
        }
        // The verification screen reads the response under the key "otpResponse", so the key must
        // match there.
        setEvent(
                UiEvent.Navigate(
                        destinationId = R.id.verificationFragment,
                        args = bundle
                )
        )
    } else {

        // Any result other than an explicit true, including null, is shown as an error with the
        // server message.
        setViewState(AuthResult.OtpFailure(response.otpMessage))
    }
}
