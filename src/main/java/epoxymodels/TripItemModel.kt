package epoxymodels

import app.binding.TripItemBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.epoxy.ViewBindingKotlinModel
import sa.belrario.rahalapp.core.utils.AppUtils
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.feature.trips.listing.epoxy.TripItemClickAction

/**
 * A row of the trips history: the labels TripMapper wrote onto the trip, its start and its distance;
 * a tap opens the trip.
 */
class TripItemModel(val response: TripResponse, val onTripClicked: (Int?) -> Unit) :
    ViewBindingKotlinModel<TripItemBinding>(R.layout.layout_trip_item) {

    override fun TripItemBinding.bind() {
        tripName.text = response.tripName
        // A null createdAt leaves both the date and the time blank.
        tripDate.text = response.createdAt?.let { AppUtils.formatDate(it, "EEEE dd MMMM") }
        // The leading space is part of the pattern, so the output looks like " 03:15 PM".
        tripTime.text = response.createdAt?.let { AppUtils.formatDate(it, " hh:mm aa") }
        tripDistance.text = root.context.getString(R.string.trip_distance, response.distanceInKiloMeters)
        tripDuration.text = response.tripDuration
        tripStops.text = response.tripStops
        // The tap goes through TripItemClickAction with this model, not through onTripClicked
        // directly.
        root.setOnClickListener { TripItemClickAction(this@TripItemModel)() }
    }
}
