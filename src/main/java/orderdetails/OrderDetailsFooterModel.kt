/*
 * Binds an order's summary footer: a formatted product count, a list adapter for the products, and
 * price rows filled from localized currency templates. The VAT row and the offer row are shown
 * only when the order says they apply.
 */
package orderdetails

import app.binding.OrderSummaryBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.core.utils.TextFormatter
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.feature.orders.details.OrderDetailsProductAdapter
import sa.belrario.rahalapp.model.OrderDetailsModel

class OrderDetailsFooterModel (
    private val order: OrderDetailsModel
) : ViewBindingKotlinModel<OrderSummaryBinding>(R.layout.layout_order_details_footer) {

    override fun OrderSummaryBinding.bind() {
        tvProductCount.text =
            TextFormatter.format(tvProductCount.context.getString(R.string.product_count), order.productCount)

        // A new adapter is created on every bind and replaces any adapter left from a previously
        // bound order.
        productsList.adapter = OrderDetailsProductAdapter(order.products)

        // Prices are converted with toString() before formatting, so this code applies no rounding
        // or locale-specific grouping to them.
        tvTotalPrice.text = String.format(
            tvTotalPrice.context.getString(R.string.total_price_in_sar),
            order.totalPriceWithVat.toString()
        )

        tvTotalWithoutVat.text = String.format(
            tvTotalWithoutVat.context.getString(R.string.price_in_sar),
            order.totalPriceWithoutVat.toString()
        )

        tvVat.text = String.format(
            tvVat.context.getString(R.string.price_in_sar),
            order.vatPrice.toString()
        )

        groupVat.setVisible(order.isVatAvailable)

        // The offer text is set even when the row is hidden.
        tvOffer.text = String.format(
            tvOffer.context.getString(R.string.price_in_sar),
            order.offerPrice.toString()
        )

        groupOffer.setVisible(order.isOfferAvailable)

    }
}
