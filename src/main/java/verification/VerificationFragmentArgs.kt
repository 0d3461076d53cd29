package verification

import android.os.Bundle
import androidx.navigation.NavArgs
import sa.belrario.rahalapp.data.response.otp.OtpResponse

/**
 * The verification screen's argument: the login screen's OTP reply under "otpResponse", with the
 * number the code went to.
 */
data class VerificationFragmentArgs(val otpResponse: OtpResponse) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): VerificationFragmentArgs {
            // The class loader is set so OtpResponse resolves when the bundle was restored from a
            // parcel.
            bundle.classLoader = VerificationFragmentArgs::class.java.classLoader
            @Suppress("DEPRECATION")
            val otpResponse = bundle.getSerializable("otpResponse") as? OtpResponse
                ?: throw IllegalArgumentException("Argument \"otpResponse\" is missing")
            return VerificationFragmentArgs(otpResponse)
        }
    }
}
