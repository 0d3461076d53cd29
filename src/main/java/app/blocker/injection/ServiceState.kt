package app.blocker.injection

import presentation.ListingState

/**
 * Service outcomes share the listing state stream; only a stopped state exists.
 */
sealed class ServiceState : ListingState() {
    object Stopped : ServiceState()
}
