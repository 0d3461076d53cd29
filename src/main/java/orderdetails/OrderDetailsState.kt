package orderdetails

import presentation.UiState
import sa.belrario.rahalapp.data.response.RejectionReasonResponse
import sa.belrario.rahalapp.model.OrderDetailsModel

/**
 * What the order details screen and its sheets show.
 */
sealed class OrderDetailsState : UiState() {
    /**
     * The reasons the rejection sheet lists, posted apart from the order itself.
     */
    data class Loaded(val order: OrderDetailsModel) : OrderDetailsState()
    data class RejectionReasonsLoaded(val reasons: List<RejectionReasonResponse>) : OrderDetailsState()
}
