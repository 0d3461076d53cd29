/*
 * Shows a list of filters as cards and colours the ones marked selected. Each card's tap goes to a
 * FilterClickListener holding this adapter and that filter. selectedFilter() and indexOfFilter()
 * let callers read the choice and find a card's position. A null list shows no cards.
 */
package sa.belrario.rahalapp.feature.orders.list.filter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import app.binding.FilterCardBinding
import app.ui.actions.FilterClickListener
import sa.belrario.rahalapp.R

/**
 * One card per filter of the sheet; a tap selects that filter alone (FilterClickListener kind 3).
 */
class OrderFilterAdapter(val filters: List<OrderFilter>?) : RecyclerView.Adapter<OrderFilterAdapter.FilterHolder>() {

    class FilterHolder(val binding: FilterCardBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Gives -1 both for a null list and for a filter that is not in the list.
     */
    fun indexOfFilter(filter: OrderFilter) = filters?.indexOf(filter) ?: -1

    fun selectedFilter() = filters?.firstOrNull { it.selected }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        FilterHolder(FilterCardBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    override fun getItemCount() = filters?.size ?: 0

    override fun onBindViewHolder(holder: FilterHolder, position: Int) {
        // The !! cannot fail here: with a null list getItemCount is 0, so no row is bound.
        val filter = filters!![position]
        holder.binding.apply {
            tvFilter.setText(filter.title)
            val context = root.context
            // Both colours are set on every bind, selected or not, so a recycled card never keeps
            // another filter's highlight.
            container.setCardBackgroundColor(ContextCompat.getColor(context, if (filter.selected) R.color.tab_line_selected else R.color.white))
            tvFilter.setTextColor(ContextCompat.getColor(context, if (filter.selected) R.color.white else R.color.black))
            container.setOnClickListener(FilterClickListener(this@OrderFilterAdapter, filter))
        }
    }
}
