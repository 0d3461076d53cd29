package orderdetails

import presentation.ListingState
import sa.belrario.rahalapp.data.response.RejectionReasonResponse
import sa.belrario.rahalapp.model.OrderDetailsModel

/**
 * What the order details screen and its sheets show.
 */
sealed class OrderDetailsState : ListingState() {
    data class Loaded(val order: OrderDetailsModel) : OrderDetailsState()
    data class RejectionReasonsLoaded(val reasons: List<RejectionReasonResponse>) : OrderDetailsState()
}
