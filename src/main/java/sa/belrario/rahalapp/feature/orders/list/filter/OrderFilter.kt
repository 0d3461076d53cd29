package sa.belrario.rahalapp.feature.orders.list.filter

import androidx.annotation.StringRes
import sa.belrario.rahalapp.R

/**
 * The orders list's filters: the tabs' and the filter sheet's order states, whose statuses are the
 * state codes sent as state[] (null sends none, so every state is listed), and the sheet's date
 * ranges (OrderListVM.FilterSwitchMap), which send no state. `selected` is the sheet's choice.
 */
enum class OrderFilter(val statuses: List<Int>?, @StringRes val title: Int) {
    ALL(null, R.string.filter_all),
    READY_TO_PICKUP(listOf(262110), R.string.filter_ready_to_pickup),
    /**
     * Two states count as ready for delivery; both are sent.
     */
    READY_FOR_DELIVERY(listOf(262120, 262130), R.string.filter_ready_for_delivery),
    DELIVERED(listOf(262140), R.string.filter_delivered),
    REJECTED(listOf(262150), R.string.filter_rejected),
    TODAY(null, R.string.filter_today),
    THIS_WEEK(null, R.string.filter_this_week),
    THIS_MONTH(null, R.string.filter_this_month);

    /**
     * Enum constants are single instances, so a selection is shared by every adapter and sheet
     * that lists the filter.
     */
    var selected: Boolean = false
}
