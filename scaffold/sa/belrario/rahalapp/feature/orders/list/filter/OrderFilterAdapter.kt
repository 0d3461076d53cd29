// Scaffold (issue 5): lets the DI graph and the shared code compile until OrderFilterAdapter comes back from pending/ (or is
// written); delete this file then. Not part of the app.
package sa.belrario.rahalapp.feature.orders.list.filter

import androidx.recyclerview.widget.RecyclerView

abstract class OrderFilterAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    abstract val filters: List<OrderFilter>?
    abstract fun indexOfFilter(filter: OrderFilter): Int
    abstract fun selectedFilter(): Any?
}
