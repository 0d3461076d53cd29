/*
 * Holds the details of one order as flat fields for the order, its start and end destinations,
 * their contacts, products and prices, plus computed read-only properties derived from them. The
 * getters turn completion flags into drawable ids, nullable text into presence booleans and zero
 * prices into false flags. Only allowedActions is a var and can be reassigned after construction.
 */
package sa.belrario.rahalapp.model

import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.response.OrderDetailsResponse

data class OrderDetailsModel(
    val orderId: Int?,
    val orderIdHash: String?,
    val orderDate: String?,
    val orderStatusId: Int?,
    val orderStatusDescription: String?,
    val vendorImage: String?,
    val vendorName: String?,
    val scheduledOrder: OrderDetailsResponse.ScheduledOrder?,
    val scheduledOrderDeliveryOption: OrderDetailsResponse.ScheduledOrderDeliveryOption?,
    val isCashOnDelivery: Boolean?,
    val isPaid: Boolean?,
    val payableAmount: Double?,
    val hasBoxes: Boolean,
    val boxesCount: Int?,
    val boxes: String,
    val startStatusIsComplete: Boolean?,
    val startDestinationAddress: String?,
    val startDestinationName: String?,
    val startDestinationCoordinates: OrderDetailsResponse.Destination.Coordinates?,
    val hasStartDestinationCoordinates: Boolean,
    val startUserName: String?,
    val startUserMobile: String?,
    val startUserTimeForDelivery: String?,
    val startUserNotes: String?,
    val startUserLandMarks: String?,
    val endStatusIsComplete: Boolean?,
    val endDestinationAddress: String?,
    val endDestinationName: String?,
    val endDestinationCoordinates: OrderDetailsResponse.Destination.Coordinates?,
    val hasEndDestinationCoordinates: Boolean,
    val endUserName: String?,
    val endUserMobile: String?,
    val endUserTimeForDelivery: String?,
    val endUserNotes: String?,
    val endUserLandMarks: String?,
    val products: MutableList<ProductDetailsModel>?,
    val totalPriceWithVat: Double?,
    val vatPrice: Double?,
    val totalPriceWithoutVat: Double?,
    val offerPrice: Double?,
    var allowedActions: MutableList<OrderDetailsResponse.AllowedAction>?
) {
    // Only a true completion flag gives ic_ready; false and null both fall to the destination
    // icon, so an unknown status looks the same as not done.
    val endStatusResourceId: Int
        get() {
            return when (endStatusIsComplete) {
                true -> {
                    R.drawable.ic_ready
                }

                else -> {
                    R.drawable.ic_order_destination
                }
            }
        }

    // Same mapping as endStatusResourceId, applied to the start destination flag.
    val startStatusResourceId: Int
        get() {
            return when (startStatusIsComplete) {
                true -> {
                    R.drawable.ic_ready
                }

                else -> {
                    R.drawable.ic_order_destination
                }
            }
        }

    // Null when products is null and 0 for an empty list, so callers must handle both.
    val productCount: Int?
        get() {
            return products?.size
        }

    // Only the mobile number is checked; the name plays no part in this flag.
    val isEndUserContactAvailable: Boolean
        get() = endUserMobile != null

    // True if any of the three end-user delivery fields is non-null; an empty string still counts
    // as present, since only null is tested.
    val isEndUserDeliveryDataNotEmpty: Boolean
        get() = endUserTimeForDelivery != null ||
                endUserNotes != null ||
                endUserLandMarks != null

    val isEndUserLandMarksNotEmpty: Boolean
        get() = endUserLandMarks != null

    val isEndUserNotesNotEmpty: Boolean
        get() = endUserNotes != null

    val isEndUserTimeForDeliveryNotEmpty: Boolean
        get() = endUserTimeForDelivery != null

    // Only an exact 0.0 gives false; a null offerPrice misses that branch and counts as available,
    // as does any nonzero value such as 0.01.
    val isOfferAvailable: Boolean
        get() {
            return when (offerPrice) {
                0.0 -> {
                    false
                }

                else -> {
                    true
                }
            }
        }

    // Same rule for vatPrice: null or any nonzero value gives true, and only 0.0 gives false.
    val isVatAvailable: Boolean
        get() {
            return when (vatPrice) {
                0.0 -> {
                    false
                }

                else -> {
                    true
                }
            }
        }

    // Mirrors isEndUserContactAvailable for the start user, testing only the mobile number.
    val isStartUserContactAvailable: Boolean
        get() = startUserMobile != null

    // Start-side counterpart of isEndUserDeliveryDataNotEmpty, true when any of the three
    // start-user fields is non-null.
    val isStartUserDeliveryDataNotEmpty: Boolean
        get() = startUserTimeForDelivery != null ||
                startUserNotes != null ||
                startUserLandMarks != null

    val isStartUserLandMarksNotEmpty: Boolean
        get() = startUserLandMarks != null

    val isStartUserNotesNotEmpty: Boolean
        get() = startUserNotes != null

    val isStartUserTimeForDeliveryNotEmpty: Boolean
        get() = startUserTimeForDelivery != null
}
