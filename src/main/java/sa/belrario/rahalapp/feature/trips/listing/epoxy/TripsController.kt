/*
 * Turns a TripsLoaded state into Epoxy models: an empty placeholder, an error model, or one item
 * per trip followed by a loading-more row while more pages remain. Item clicks go to the
 * onTripClicked callback.
 */
package sa.belrario.rahalapp.feature.trips.listing.epoxy

import epoxymodels.EpoxyModels
import epoxymodels.TripItemModel
import sa.belrario.rahalapp.core.epoxy.BaseEpoxyController
import sa.belrario.rahalapp.data.response.TripResponse
import states.TripListState
import states.TripListState.TripsLoaded
import java.io.Serializable

class TripsController(
    private val onTripClicked: (Int?) -> Unit
) : BaseEpoxyController<TripsLoaded>(), Serializable {

    override fun buildModels(state: TripsLoaded) {
        if (state is TripsLoaded.Empty)
            EpoxyModels.emptyModel.id(EMPTY_TRIPS).addTo(this)
        else if (state is TripsLoaded.Error) buildEmptyErrorEpoxyModel()
        else if (state is TripListState.TripsLoaded.Loaded) {
            // Both branches list the trips, and a page that is not the last adds the loading-more
            // row after them.
            if (state.pageInfo.isLastPage) buildTripListing(trips = state.trips)
            else {
                buildTripListing(trips = state.trips)
                buildLoadingMoreEpoxyModel()
            }
        }
    }

    private fun buildTripListing(trips: List<TripResponse>) {
        trips.forEach {
            // Each model is keyed by its trip id.
            TripItemModel(it, onTripClicked).id(it.id).addTo(this)
        }
    }

    companion object {
        private const val EMPTY_TRIPS = "EMPTY_TRIPS"
    }
}
