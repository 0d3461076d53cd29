package verification

import android.content.Intent
import sa.belrario.rahalapp.feature.authentication.verification.VerificationFragment

/**
 * Hears from SmsReceiver that the code's SMS came: Play services' consent screen asks the driver
 * to let the app read it, and the fragment takes the code from the answer.
 */
class OtpSmsListener(private val fragment: VerificationFragment) {

    /**
     * The consent screen's answer, holding the SMS, comes back through otpLauncher's callback.
     */
    fun onSmsRetrieved(consentIntent: Intent) = fragment.otpLauncher.launch(consentIntent)
}
