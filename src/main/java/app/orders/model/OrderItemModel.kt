/*
 * List model that fills one order card from an OrderModel and reports taps with the order id as a
 * string. Binding sets text, badge visibility, status icons and the vendor image, then attaches
 * the click handler.
 */
package app.orders.model

import app.binding.OrderCardBinding
import sa.belrario.rahalapp.core.utils.loadImage
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.core.utils.AppUtils
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.model.OrderModel

class OrderItemModel(val item: OrderModel, val onOrderClicked: (String) -> Unit) : ViewBindingKotlinModel<OrderCardBinding>(R.layout.layout_order_item) {

    override fun bindBinding(binding: OrderCardBinding) {
        binding.apply {
            tvOrderId.text = item.orderIdHash
            tvStatus.text = item.statusDescription
            tvDate.text = AppUtils.formatDate(item.orderDate, "EEEE dd MMMM hh:mm aa")

            // Each badge's visibility is set from the order's flags on every bind.
            cardScheduled.setVisible(item.isScheduled)
            cardCashOnDelivery.setVisible(item.isCashOnDelivery)
            tvBoxes.setVisible(item.hasBoxes)

            // Boxes text is assigned even when the label is hidden by the flag above.
            tvBoxes.text = item.boxes

            ivStartStatus.setImageResource(item.startStatusResourceId)
            tvStartDestination.text = item.startDestination
            ivEndStatus.setImageResource(item.endStatusResourceId)
            tvEndDestination.text = item.endDestination
            ivVendor.loadImage(item.vendorImageUrl)
            tvVendorName.text = item.vendorName

            // The order id is turned into text because the callback takes a String.
            root.setSafeClickListener { onOrderClicked.invoke(item.orderId.toString()) }
        }
    }
}
