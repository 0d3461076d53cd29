package app.blocker.injection

import presentation.OrderListEvent

/**
 * Location outcomes are emitted through the same event stream as order list events.
 */
sealed class LocationState : OrderListEvent() {
    object Disabled : LocationState()
    object Enabled : LocationState()
}
