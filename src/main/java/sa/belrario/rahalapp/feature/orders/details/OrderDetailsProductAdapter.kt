/*
 * Binds each ProductDetailsModel of an order to a product row, showing the image with a default
 * drawable, the name, prices in SAR and the quantity. onCreateViewHolder inflates the row into a
 * ProductRowBinding and wraps it in OrderDetailsProductViewHolder. convert depends on that wrapper
 * when it casts the holder to reach the binding.
 */
package sa.belrario.rahalapp.feature.orders.details

import com.chad.library.adapter.base.BaseQuickAdapter
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.binding.ProductRowBinding
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.model.ProductDetailsModel
import sa.belrario.rahalapp.core.utils.loadImage
import sa.belrario.rahalapp.core.utils.TextFormatter

/**
 * A null list is passed to the base adapter as null. A non-null list is copied into a new mutable
 * list, so later changes to the caller's list do not touch the adapter's data.
 */
class OrderDetailsProductAdapter(list: List<ProductDetailsModel>?) : BaseQuickAdapter<ProductDetailsModel, BaseViewHolder>(R.layout.layout_order_details_product_item, list?.toMutableList()) {

    override fun convert(holder: BaseViewHolder, item: ProductDetailsModel) {
        (holder as OrderDetailsProductViewHolder).binding.apply {

            ivProductImage.loadImage(item.image, R.drawable.ic_default_product)

            tvProductName.text = item.name

            tvPriceBeforeDiscount.apply {

                // The old price is shown, struck through, only when the item has a discount. For
                // example, a price of 100 before discount and 80 after shows both prices.
                setVisible(item.hasDiscount)

                if (item.hasDiscount) {
                    text = String.format(context.getString(R.string.price_in_sar), item.priceBeforeDiscount.toString())
                    paintFlags = paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                }
            }

            tvPrice.text = String.format(context.getString(R.string.price_in_sar), item.priceAfterDiscount.toString())

            // The total is first labelled with the total_price string, and that labelled text is
            // then put into the SAR price pattern.
            tvTotalPrice.text = String.format(context.getString(R.string.price_in_sar), TextFormatter.labelFormat(context.getString(R.string.total_price), item.total))

            tvQuantity.text = TextFormatter.labelFormat(tvQuantity.context.getString(R.string.quantity_number), item.quantity)

        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        // Inflating with attachToRoot set to false lets the RecyclerView attach the row itself.
        return OrderDetailsProductViewHolder(
                ProductRowBinding.bind(LayoutInflater.from(parent.context).inflate(R.layout.layout_order_details_product_item, parent, false))
        )
    }

    inner class OrderDetailsProductViewHolder(val binding: ProductRowBinding) : BaseViewHolder(binding.root)
}
