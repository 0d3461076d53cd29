package app.ui.actions

import presentation.ListingState

/**
 * An auth outcome delivered as a listing state. OtpFailure's message may be null.
 */
sealed class AuthResult : ListingState() {
    data class OtpFailure(val otpMessage: String?) : AuthResult()
}
