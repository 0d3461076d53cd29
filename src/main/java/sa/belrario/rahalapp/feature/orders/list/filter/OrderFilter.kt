package sa.belrario.rahalapp.feature.orders.list.filter

/**
 * The order-state filters of the orders list; statuses are the state codes sent as state[]
 * (null sends none, so every state is listed).
 */
enum class OrderFilter(val statuses: List<Int>?) {
    ALL(null),
    READY_TO_PICKUP(listOf(262110)),
    READY_FOR_DELIVERY(listOf(262120, 262130));

    var selected: Boolean = false
}
