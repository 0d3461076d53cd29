/*
 * Single shared list model that shows the empty-orders layout; binding sets nothing because no
 * order data fills it.
 */
package app.orders.model

import app.binding.ContentGuidelineBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel

object EmptyOrdersModel : ViewBindingKotlinModel<ContentGuidelineBinding>(R.layout.layout_orders_empty_view) {

    override fun bindBinding(binding: ContentGuidelineBinding) = Unit
}
