package tripdetails

import presentation.UiEvent

/**
 * The trip screen's events: taps that open a sheet, the sheets' answers with the location, and what
 * the server confirmed.
 */
sealed class TripDetailsEvent : UiEvent() {
    /**
     * The Clicked events only open a sheet; nothing is sent yet.
     */
    object AddStopClicked : TripDetailsEvent()
    object EndTripClicked : TripDetailsEvent()
    /**
     * StopAdded and TripEnded come only after the server has accepted.
     */
    object StopAdded : TripDetailsEvent()
    object TripEnded : TripDetailsEvent()
    data class AddStopEvent(val latitude: Double, val longitude: Double) : TripDetailsEvent()
    data class EndTripEvent(val latitude: Double, val longitude: Double) : TripDetailsEvent()
}
