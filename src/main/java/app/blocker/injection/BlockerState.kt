package app.blocker.injection

import presentation.UiState

/**
 * Blocker outcomes on the listing state stream; only a denied permission exists.
 */
sealed class BlockerState : UiState() {
    /**
     * A singleton object, so every emission is the same instance and compares equal.
     */
    object PermissionDenied : BlockerState()
}
