package verification

import presentation.UiState

/**
 * What the verification screen shows; VerificationVM and its countdown post these as view states.
 */
sealed class VerificationEvent : UiState() {
    /**
     * The code was accepted.
     */
    object Verified : VerificationEvent()

    data class OtpMessage(val message: String?) : VerificationEvent()

    /**
     * code fills the code input.
     */
    data class SetOtp(val code: String) : VerificationEvent()

    /**
     * text is the time left on the code, null once the countdown is over; enabled lets the driver
     * ask for a new code.
     */
    data class ResendState(val text: String?, val enabled: Boolean) : VerificationEvent()
}
