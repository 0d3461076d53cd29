package app.blocker.injection

import presentation.ListingState

/**
 * Blocker outcomes on the listing state stream; only a denied permission exists.
 */
sealed class BlockerState : ListingState() {
    object PermissionDenied : BlockerState()
}
