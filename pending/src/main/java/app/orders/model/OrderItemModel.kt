package app.orders.model

import app.binding.OrderCardBinding
import app.extensions.loadImage
import app.extensions.setClickAction
import app.extensions.setVisible
import app.utils.AppUtils
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.model.OrderModel

class OrderItemModel(val item: OrderModel, val onOrderClicked: (String) -> Unit) : ViewBindingKotlinModel<OrderCardBinding>(R.layout.layout_order_item) {

    override fun bind(binding: OrderCardBinding) {
        binding.apply {
            endDestinationText.text = item.orderIdHash
            scheduledText.text = item.statusDescription
            // Pattern gives weekday and month in full, day as two digits and 12-hour time with an
            // AM/PM marker.
            cashOnDeliveryText.text = AppUtils.formatDate(item.orderDate, "EEEE dd MMMM hh:mm aa")

            cvScheduled.setVisible(item.isScheduled)
            cvCashOnDelivery.setVisible(item.isCashOnDelivery)
            tvBoxes.setVisible(item.hasBoxes)

            tvBoxes.text = item.boxes

            orderLineIcon.setImageResource(item.startStatusResourceId)
            orderIdText.text = item.startDestination
            endStatusIcon.setImageResource(item.endStatusResourceId)
            dateText.text = item.endDestination
            ivVendor.loadImage(item.vendorImageUrl)
            startDestinationText.text = item.vendorName

            // The callback receives orderId, not the orderIdHash shown on the card.
            root.setClickAction { onOrderClicked.invoke(item.orderId) }
        }
    }
}
