/*
 * Carries one order's display data and turns the nullable completion flag of each leg into a
 * drawable resource id for its status icon.
 */
package sa.belrario.rahalapp.model

import sa.belrario.rahalapp.R

data class OrderModel(
    val orderId: Int,
    val orderIdHash: String,
    val orderDate: String,
    val startDestination: String?,
    val endDestination: String?,
    val startStatusIsComplete: Boolean?,
    val endStatusIsComplete: Boolean?,
    val statusDescription: String,
    val statusId: Int,
    val vendorImageUrl: String,
    val vendorName: String,
    val isScheduled: Boolean,
    val isCashOnDelivery: Boolean,
    val isPaid: Boolean,
    val hasBoxes: Boolean,
    val boxesCount: Int?,
    val boxes: String
) {
    /**
     * Only true picks ic_ready; false and null both fall back to ic_order_destination, and the
     * start getter below uses the same rule.
     */
    val endStatusResourceId: Int
        get() = if (endStatusIsComplete == true) R.drawable.ic_ready else R.drawable.ic_order_destination
    val startStatusResourceId: Int
        get() = if (startStatusIsComplete == true) R.drawable.ic_ready else R.drawable.ic_order_destination
}
