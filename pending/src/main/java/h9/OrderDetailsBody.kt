package h9

import app.binding.DeliveryDetailsBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.core.utils.loadImage
import sa.belrario.rahalapp.core.utils.setClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import sa.belrario.rahalapp.model.OrderDetailsModel

//region Delivery Details

class OrderDetailsBody(
    private val order: OrderDetailsModel
) : ViewBindingKotlinModel<DeliveryDetailsBinding>(R.layout.layout_order_details_body) {

    /**
     * Every field is reassigned on each bind because the view may be recycled from another order.
     */
    override fun DeliveryDetailsBinding.bind() {
        vendorName.text = order.vendorName

        ivVendorImage.loadImage(order.vendorImage)
        startStatusIcon.setImageResource(order.startStatusResourceId)
        endStatusIcon.setImageResource(order.endStatusResourceId)

        //region Start User Details
        startDestinationName.text = order.startDestinationName
        startAddress.text = order.startDestinationAddress
        startUserName.text = order.startUserName
        startUserMobile.text = order.startUserMobile

        // The dial and WhatsApp actions both use the start user's mobile and are hidden together
        // when no contact is available.
        startCallIcon.run {
            setVisible(order.isStartUserContactAvailable)
            setClickListener { openDialer(context, order.startUserMobile) }
        }

        startWhatsappIcon.run {
            setVisible(order.isStartUserContactAvailable)
            setClickListener { openWhatsApp(context, order.startUserMobile) }
        }

        // The card is hidden when the start user has no delivery data; the groups inside it are
        // toggled separately per field.
        cvStartDelivery.setVisible(order.isStartUserDeliveryDataNotEmpty)

        groupStartTimeForDelivery.setVisible(order.isStartUserTimeForDeliveryNotEmpty)
        groupStartNotes.setVisible(order.isStartUserNotesNotEmpty)
        groupStartLandmark.setVisible(order.isStartUserLandMarksNotEmpty)

        startDeliveryTime.text = order.startUserTimeForDelivery
        startNote.text = order.startUserNotes
        startLandmark.text = order.startUserLandMarks

        // Tapping an address opens maps for that leg only; the flag picks the start point over the
        // end point.
        startAddress.setOnClickListener { openMaps(order, deliveryStartPoint = true) }
        //endregion Start User Details

        //region End User Details
        endDestinationName.text = order.endDestinationName
        endAddress.text = order.endDestinationAddress
        endUserName.text = order.endUserName
        endUserMobile.text = order.endUserMobile

        endCallIcon.run {
            setVisible(order.isEndUserContactAvailable)
            setClickListener { openDialer(context, order.endUserMobile) }
        }

        endWhatsappIcon.run {
            setVisible(order.isEndUserContactAvailable)
            setClickListener { openWhatsApp(context, order.endUserMobile) }
        }

        // Mirrors the start section with the end user's fields, so changes to one section usually
        // need the same change in the other.
        cvEndDelivery.setVisible(order.isEndUserDeliveryDataNotEmpty)

        groupEndTimeForDelivery.setVisible(order.isEndUserTimeForDeliveryNotEmpty)
        groupEndNotes.setVisible(order.isEndUserNotesNotEmpty)
        groupEndLandmark.setVisible(order.isEndUserLandMarksNotEmpty)

        endDeliveryTime.text = order.endUserTimeForDelivery
        endNote.text = order.endUserNotes
        endLandmark.text = order.endUserLandMarks

        endAddress.setOnClickListener { openMaps(order, deliveryStartPoint = false) }
        //endregion End User Details
    }
}
//endregion Delivery Details
