package appnavigation

/**
 * Where MainActivity's intent asks to go: an order by id, or nowhere.
 */
sealed class NavigationEvent {
    data class OpenOrder(val orderId: String) : NavigationEvent()
    /**
     * One shared instance, used when the intent names no order.
     */
    object Empty : NavigationEvent()
}
