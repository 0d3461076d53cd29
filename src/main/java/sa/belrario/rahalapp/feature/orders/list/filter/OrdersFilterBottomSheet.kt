/*
 * Builds the sheet from two OrderFilterAdapter lists: states (All, Delivered, Rejected) and dates
 * (Today, This week, This month). The choice lives in each OrderFilter constant's selected flag.
 * Because the enum constants are shared, a choice stays set the next time the sheet opens in the
 * same process.
 */
package sa.belrario.rahalapp.feature.orders.list.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.binding.OrderFilterBinding
import app.ui.actions.FilterClickListener
import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog

/**
 * The orders list's filter sheet: an order state and a date range; Filter hands both to the list
 * (FilterClickListener kind 4), Clear unselects them, Close leaves.
 */
class OrdersFilterBottomSheet : BaseBottomSheetDialog<OrderFilterBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?) =
        OrderFilterBinding.inflate(inflater, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            rvOrderStatus.adapter = OrderFilterAdapter(listOf(OrderFilter.ALL, OrderFilter.DELIVERED, OrderFilter.REJECTED))
            rvOrderDate.adapter = OrderFilterAdapter(listOf(OrderFilter.TODAY, OrderFilter.THIS_WEEK, OrderFilter.THIS_MONTH))
            btnFilter.setOnClickListener(FilterClickListener(this@OrdersFilterBottomSheet, this))
            btnClear.setOnClickListener {
                // Clear resets the flag on every OrderFilter, including the tab filters not shown
                // here, then redraws both lists.
                OrderFilter.values().forEach { it.selected = false }
                rvOrderStatus.adapter?.notifyDataSetChanged()
                rvOrderDate.adapter?.notifyDataSetChanged()
            }
            tvClose.setOnClickListener { dismiss() }
        }
    }
}
