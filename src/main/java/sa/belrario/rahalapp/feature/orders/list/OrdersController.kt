/*
 * Turns an OrderListState.Content into epoxy rows. Loading, error and empty states each become a
 * single placeholder row, while a loaded state becomes one row per order. When further pages
 * remain, a loading-more row is added after the orders.
 */
package sa.belrario.rahalapp.feature.orders.list

import orderlist.OrderListState
import app.orders.model.OrderItemModel
import app.orders.model.EmptyOrdersModel
import sa.belrario.rahalapp.core.epoxy.BaseEpoxyController
import sa.belrario.rahalapp.model.OrderModel

class OrdersController(
    private val onOrderClicked: (orderId: String) -> Unit
) : BaseEpoxyController<OrderListState.Content>() {

    private fun buildOrdersList(orders: List<OrderModel>) {
        orders.forEach { order ->
            with(OrderItemModel(order, onOrderClicked)) {
                // Rows are keyed by order id so epoxy can diff them between builds, which means
                // two orders with the same id would collide.
                id(order.orderId)
                addTo(this@OrdersController)
            }
        }
    }

    override fun buildModels(data: OrderListState.Content) {
        when (data) {
            is OrderListState.Content.Loading -> buildEmptyLoadingEpoxyModel()
            is OrderListState.Content.Error -> buildEmptyErrorEpoxyModel()
            is OrderListState.Content.Empty -> {
                with(EmptyOrdersModel) {
                    // A fixed id lets the empty placeholder keep its identity across rebuilds.
                    id(EMPTY_ORDERS)
                    add(this)
                }
            }
            is OrderListState.Content.Loaded -> {
                // Both branches list the orders, but only a page that is not the last gets a
                // trailing loading-more row, so page 1 of 3 shows orders plus the spinner.
                if (data.pageInfo.isLastPage) {
                    buildOrdersList(data.orders)
                } else {
                    buildOrdersList(data.orders)
                    buildLoadingMoreEpoxyModel()
                }
            }
        }
    }

    companion object {
        private const val EMPTY_ORDERS ="EMPTY_ORDERS"
    }
}
