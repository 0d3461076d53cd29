package states

import presentation.UiState
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.model.PageInfo

/**
 * The trips tab's states: the ongoing trip's card or the start button, and the pages of ended trips.
 */
sealed class TripListState : UiState() {
    data class OnGoingTrip(val trip: TripResponse) : TripListState()
    /**
     * No trip is in progress, so the start button shows instead of a card.
     */
    object NoOnGoingTrips : TripListState()

    /**
     * Empty is its own state, not a Loaded with an empty list.
     */
    sealed class TripsLoaded : TripListState() {
        data class Loaded(val trips: List<TripResponse>, val pageInfo: PageInfo) : TripsLoaded()
        object Empty : TripsLoaded()
        data class Error(val throwable: Throwable) : TripsLoaded()
    }
}
