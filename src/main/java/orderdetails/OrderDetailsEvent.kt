package orderdetails

import presentation.UiEvent

/**
 * The outcome of a state change: StateChanged when the server took it, OtpHandled when it refused
 * it (the error itself comes as UiEvent.ErrorEvent).
 */
sealed class OrderDetailsEvent : UiEvent() {
    object StateChanged : OrderDetailsEvent()
    /**
     * Both are objects, since neither event carries any data.
     */
    object OtpHandled : OrderDetailsEvent()
}
