/*
 * Builds the order details list as three rows (header, body and footer), each made from the same
 * order. Only the header gets the back callback. Null data builds no rows, which leaves the list
 * empty.
 */
package sa.belrario.rahalapp.feature.orders.details

import orderdetails.OrderDetailsBodyModel
import orderdetails.OrderDetailsFooterModel
import orderdetails.OrderDetailsHeaderModel
import sa.belrario.rahalapp.core.epoxy.BaseEpoxyController
import sa.belrario.rahalapp.model.OrderDetailsModel

class OrderDetailsController(
    private val onBackClicked: () -> Unit
) : BaseEpoxyController<OrderDetailsModel?>() {

    /**
     * Fixed ids keep each row stable across rebuilds, so new data updates the rows rather than
     * replacing them.
     */
    companion object {
        const val ORDER_DETAILS_HEADER = "ORDER_DETAILS_HEADER"
        const val ORDER_DETAILS_DELIVERY = "ORDER_DETAILS_DELIVERY"
        const val ORDER_DETAILS_FOOTER = "ORDER_DETAILS_FOOTER"
    }

    override fun buildModels(model: OrderDetailsModel?) {
        if (model != null) {
            OrderDetailsHeaderModel(model, onBackClicked)
                .id(ORDER_DETAILS_HEADER)
                .addTo(this)

            OrderDetailsBodyModel(model)
                .id(ORDER_DETAILS_DELIVERY)
                .addTo(this)

            OrderDetailsFooterModel(model)
                .id(ORDER_DETAILS_FOOTER)
                .addTo(this)
        }
    }
}
