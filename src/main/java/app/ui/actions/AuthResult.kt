/*
 * Authentication results modelled as UI states, where OtpFailure carries an optional message.
 */
package app.ui.actions

import presentation.UiState

sealed class AuthResult : UiState() {
    data class OtpFailure(val otpMessage: String?) : AuthResult()
}
