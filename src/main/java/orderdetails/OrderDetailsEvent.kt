package orderdetails

import presentation.OrderListEvent

/**
 * The outcome of a state change: StateChanged when the server took it, OtpHandled when it refused
 * it (the error itself comes as OrderListEvent.ErrorEvent).
 */
sealed class OrderDetailsEvent : OrderListEvent() {
    object StateChanged : OrderDetailsEvent()
    object OtpHandled : OrderDetailsEvent()
}
