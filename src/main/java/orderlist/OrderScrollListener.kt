package orderlist

import sa.belrario.rahalapp.core.utils.OnScrolledToEnd
import sa.belrario.rahalapp.feature.orders.list.OrderSearchFragment

/**
 * Asks the search for its next page of results when its list is scrolled down to the end.
 */
class OrderScrollListener(fragment: OrderSearchFragment) :
    OnScrolledToEnd({ fragment.getViewModel().loadNextPageIfPossible() })
