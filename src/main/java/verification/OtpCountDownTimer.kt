package verification

import android.os.CountDownTimer
import sa.belrario.rahalapp.feature.authentication.verification.VerificationVM
import java.util.Locale

/**
 * Counts the code's lifetime down each second as minutes:seconds; at the end the driver may ask
 * for a new code.
 */
class OtpCountDownTimer(millis: Long, private val viewModel: VerificationVM) : CountDownTimer(millis, 1000L) {

    override fun onTick(millisUntilFinished: Long) {
        // The count rounds up: 59,001 ms shows 01:00, and 1 ms shows 00:01.
        val seconds = (millisUntilFinished + 999) / 1000
        // Locale.ENGLISH keeps the digits as 0-9 even under an Arabic locale.
        viewModel.postState(
            VerificationEvent.ResendState("%02d:%02d".format(Locale.ENGLISH, seconds / 60, seconds % 60), false)
        )
    }

    /**
     * No time is left, so resend is enabled.
     */
    override fun onFinish() = viewModel.postState(VerificationEvent.ResendState(null, true))
}
