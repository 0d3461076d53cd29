package sa.belrario.rahalapp.feature.authentication.verification

import android.app.Activity
import android.widget.EditText
import androidx.activity.result.ActivityResult
import com.google.android.gms.auth.api.phone.SmsRetriever
import verification.VerificationEvent

/**
 * Takes the code out of the SMS that the driver let the app read on Play services' consent screen.
 */
internal fun VerificationFragment.extractOtp(result: ActivityResult) {
    // A declined or cancelled consent leaves the code untouched.
    if (result.resultCode != Activity.RESULT_OK) return
    val message = result.data?.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
    // The first run of six digits in the SMS; a message without one sets nothing.
    Regex("\\d{6}").find(message)?.let { getViewModel().postState(VerificationEvent.SetOtp(it.value)) }
}

/**
 * Gives the code input the keyboard and asks Play services to watch for the code's SMS.
 */
internal fun VerificationFragment.setupOtpInput(input: EditText) {
    showKeyboard(input)
    // A null sender accepts the code's SMS from any number.
    SmsRetriever.getClient(requireActivity()).startSmsUserConsent(null)
}
