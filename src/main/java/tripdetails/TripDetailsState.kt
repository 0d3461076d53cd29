package tripdetails

import presentation.UiState
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.data.response.TripStopResponse

/**
 * What the trip screen shows: the trip in progress or ended, and its stops for the map.
 */
sealed class TripDetailsState : UiState() {
    data class Ongoing(val trip: TripResponse) : TripDetailsState()
    data class Completed(val trip: TripResponse) : TripDetailsState()
    /**
     * Stops arrives as its own state, apart from Ongoing or Completed.
     */
    data class Stops(val stops: List<TripStopResponse>) : TripDetailsState()
}
