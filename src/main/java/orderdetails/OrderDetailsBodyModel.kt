/*
 * Binds an order's two delivery parties into a list item, running the same steps for the start
 * side and then the end side. Each side gets text fields, call and message icons shown only when
 * contact data is available, optional time, notes and landmark groups hidden when empty, and an
 * address tap that opens a map intent. Contact actions are built from the view and the order on
 * each click and then invoked.
 */
package orderdetails

import android.content.Intent
import android.net.Uri
import app.binding.DeliveryDetailsBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.core.utils.loadImage
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.feature.orders.details.model.OrderDetailsEndUserCall
import sa.belrario.rahalapp.feature.orders.details.model.OrderDetailsEndUserMessage
import sa.belrario.rahalapp.feature.orders.details.model.OrderDetailsStartUserCall
import sa.belrario.rahalapp.feature.orders.details.model.OrderDetailsStartUserMessage
import sa.belrario.rahalapp.model.OrderDetailsModel

//region Delivery Details

class OrderDetailsBodyModel(
    private val order: OrderDetailsModel
) : ViewBindingKotlinModel<DeliveryDetailsBinding>(R.layout.layout_order_details_body) {

    /**
     * This runs on every bind and assigns every listener again, so a reused view gets handlers
     * that capture the current order.
     */
    override fun DeliveryDetailsBinding.bind() {
        ivVendorName.text = order.vendorName

        ivVendorImage.loadImage(order.vendorImage)
        ivStartStatus.setImageResource(order.startStatusResourceId)
        ivEndStatus.setImageResource(order.endStatusResourceId)

        //region Start User Details
        tvStartDestinationName.text = order.startDestinationName
        tvStartAddress.text = order.startDestinationAddress
        tvStartUserName.text = order.startUserName
        tvStartUserMobile.text = order.startUserMobile

        ivStartCall.run {
            setVisible(order.isStartUserContactAvailable)
            // A fresh action object is built from the order on each click and called at once
            // through its invoke operator.
            setSafeClickListener { OrderDetailsStartUserCall(this, order)() }
        }

        ivStartWhatsapp.run {
            setVisible(order.isStartUserContactAvailable)
            setSafeClickListener { OrderDetailsStartUserMessage(this, order)() }
        }

        // The whole start card hides when there is no start delivery data. The three groups below
        // it can each hide on their own.
        cardStartDelivery.setVisible(order.isStartUserDeliveryDataNotEmpty)

        groupStartTimeForDelivery.setVisible(order.isStartUserTimeForDeliveryNotEmpty)
        groupStartNotes.setVisible(order.isStartUserNotesNotEmpty)
        groupStartLandmark.setVisible(order.isStartUserLandMarksNotEmpty)

        // Text is assigned even when its group is hidden, so values from a previously bound order
        // are always overwritten.
        tvStartDeliveryTime.text = order.startUserTimeForDelivery
        tvStartNote.text = order.startUserNotes
        tvStartLandmark.text = order.startUserLandMarks

        tvStartAddress.setOnClickListener { openMaps(order, deliveryStartPoint = true) }
        //endregion Start User Details

        //region End User Details
        tvEndDestinationName.text = order.endDestinationName
        tvEndAddress.text = order.endDestinationAddress
        tvEndUserName.text = order.endUserName
        tvEndUserMobile.text = order.endUserMobile

        ivEndCall.run {
            setVisible(order.isEndUserContactAvailable)
            setSafeClickListener { OrderDetailsEndUserCall(this, order)() }
        }

        ivEndWhatsapp.run {
            setVisible(order.isEndUserContactAvailable)
            setSafeClickListener { OrderDetailsEndUserMessage(this, order)() }
        }

        cardEndDelivery.setVisible(order.isEndUserDeliveryDataNotEmpty)

        groupEndTimeForDelivery.setVisible(order.isEndUserTimeForDeliveryNotEmpty)
        groupEndNotes.setVisible(order.isEndUserNotesNotEmpty)
        groupEndLandmark.setVisible(order.isEndUserLandMarksNotEmpty)

        tvEndDeliveryTime.text = order.endUserTimeForDelivery
        tvEndNote.text = order.endUserNotes
        tvEndLandmark.text = order.endUserLandMarks

        // This mirrors the start side but passes false, so openMaps picks the end coordinates and
        // the end address.
        tvEndAddress.setOnClickListener { openMaps(order, deliveryStartPoint = false) }
        //endregion End User Details
    }

    /**
     * Opens a map app at the start (vendor) or end (customer) point of the delivery.
     */
    private fun DeliveryDetailsBinding.openMaps(order: OrderDetailsModel, deliveryStartPoint: Boolean) {
        val point = if (deliveryStartPoint) order.startDestinationCoordinates else order.endDestinationCoordinates
        val label = if (deliveryStartPoint) order.startDestinationAddress else order.endDestinationAddress
        // The label is URI-encoded so spaces or parentheses in the address cannot break the query.
        // A null address becomes an empty label. Example: 24.7,46.6 with the label "Main St" gives
        // geo:0,0?q=24.7,46.6(Main%20St).
        val uri = Uri.parse("geo:0,0?q=${point?.latitude},${point?.longitude}(${Uri.encode(label.orEmpty())})")
        // The intent starts from the root view's context. If no installed app handles geo URIs,
        // startActivity throws ActivityNotFoundException.
        root.context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
//endregion Delivery Details
