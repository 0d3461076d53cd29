package orderlist

import androidx.recyclerview.widget.RecyclerView
import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment

/**
 * Asks the search for its next page of results when its list is scrolled down to the end.
 */
class OrderScrollListener(private val fragment: OrderSearchFragment) : RecyclerView.OnScrollListener() {
    override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
        if (dy > 0 && !recyclerView.canScrollVertically(1)) fragment.getViewModel().loadNextPageIfPossible()
    }
}
