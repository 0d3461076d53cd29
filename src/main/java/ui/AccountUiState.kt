package ui

import common.Languages
import presentation.UiState

/**
 * What the account screen shows: the saved profile, and the on-duty status once the server has it.
 */
sealed class AccountUiState : UiState() {
    /**
     * active is the saved status; ActiveStatusChanged replaces it.
     */
    data class ProfileLoaded(
        val name: String,
        val phone: String,
        val imageUrl: String,
        val active: Boolean,
        val language: Languages
    ) : AccountUiState()

    /**
     * Only the status changes, and the rest of the profile stays as loaded.
     */
    data class ActiveStatusChanged(val active: Boolean) : AccountUiState()
}
