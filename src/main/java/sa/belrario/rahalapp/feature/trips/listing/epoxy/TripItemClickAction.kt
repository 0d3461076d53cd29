/*
 * Wraps a trip item model as a no-argument click callback, passing the trip id or -1 when it is
 * absent.
 */
package sa.belrario.rahalapp.feature.trips.listing.epoxy

import epoxymodels.TripItemModel

class TripItemClickAction(private val model: TripItemModel) : () -> Unit {

    override fun invoke() {
        model.onTripClicked(model.response.id ?: -1)
    }
}
