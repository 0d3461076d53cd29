// Scaffold (issue 6): lets the DI graph and the shared code compile until RejectionReasonsAdapter comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.details.actions.rejection

import androidx.recyclerview.widget.RecyclerView
import sa.belrario.rahalapp.data.response.RejectionReasonResponse

abstract class RejectionReasonsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract val reasons: List<RejectionReasonResponse>
    abstract fun indexOfReason(reason: RejectionReasonResponse): Int
    abstract fun onReasonSelected(reasonId: Int?)
}
