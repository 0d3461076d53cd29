package orderlist

import presentation.UiState
import sa.belrario.rahalapp.feature.orders.list.filter.OrderFilter
import sa.belrario.rahalapp.model.OrderModel
import sa.belrario.rahalapp.model.PageInfo

/**
 * What the orders list and the search show: the list's content for OrdersController, and the
 * filter whose tab is selected.
 */
sealed class OrderListState : UiState() {
    sealed class Content : OrderListState() {
        object Loading : Content()
        object Empty : Content()
        /**
         * Error keeps the cause so the list can tell what failed.
         */
        data class Error(val throwable: Throwable) : Content()
        data class Loaded(val orders: List<OrderModel>, val pageInfo: PageInfo) : Content()
    }

    /**
     * Separate from Content: it names the filter whose tab is selected; null selects none.
     */
    data class ToggleFilter(val filter: OrderFilter?) : OrderListState()
}
