/*
 * Backs the trip details screen: each public method reads or changes one trip through the trips
 * repository, using the id taken from saved state. Results go out as view states or events. Adding
 * a stop or ending the trip posts the location and then fetches the stops again, and reading the
 * trip picks the Ongoing or Completed state.
 */
package sa.belrario.rahalapp.feature.trips.details

import android.location.Location
import androidx.lifecycle.SavedStateHandle
import tripdetails.TripDetailsEvent
import tripdetails.TripDetailsState
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.TripsRepo
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest

@HiltViewModel
class TripsDetailsVM @Inject constructor(
    private val tripsRepo: TripsRepo,
    provider: DispatcherProvider,
    baseRepo: BaseRepo,
    savedStateHandle: SavedStateHandle,
) : BaseVM(provider, baseRepo) {

    /**
     * Read once at creation; if the saved state has no "id", every repository call below gets -1.
     */
    private val tripId = savedStateHandle.get<Int>("id") ?: -1

    fun getTripStops() = launch {
        val stopsResponse = tripsRepo.getAllTripStops(tripId)
        setViewState(TripDetailsState.Stops(stopsResponse))
    }


    fun addStop(location: Location) = launch {
        tripsRepo.addTripStop(
            tripId, SendGeoLocationRequest.getRequestFormatted(
                location.latitude, location.longitude
            )
        )
        // The stops are fetched after the post, so the list can include the stop just added.
        getTripStops()
        setEvent(TripDetailsEvent.StopAdded)
    }

    fun endTrip(location: Location) = launch {
        val response = tripsRepo.endTrip(
            tripId, SendGeoLocationRequest.getRequestFormatted(
                location.latitude, location.longitude
            )
        )
        getTripStops()
        setEvent(TripDetailsEvent.TripEnded)
        // The end response is shown as Completed, the same state getTripDetails uses for a trip
        // that is not ongoing.
        setViewState(TripDetailsState.Completed(response))
    }

    fun getTripDetails() = launch {
        val response = tripsRepo.getTripById(tripId)
        // Only true gives Ongoing: null and false both give Completed.
        if (response.isOngoing == true) {
            setViewState(TripDetailsState.Ongoing(response))
        } else {
            setViewState(TripDetailsState.Completed(response))
        }
    }

    /**
     * The screen's events: a location becomes a stop or the trip's end; the others go back to the
     * screen.
     */
    fun onEvent(event: TripDetailsEvent) = when (event) {
        is TripDetailsEvent.AddStopEvent -> addStop(location(event.latitude, event.longitude))
        is TripDetailsEvent.EndTripEvent -> endTrip(location(event.latitude, event.longitude))
        else -> setEvent(event)
    }

    /** The map can show markers now: the stops are fetched. */
    fun onMapReady() = getTripStops()

    /**
     * Wraps the event's raw coordinates in a Location so onEvent can reuse addStop and endTrip.
     */
    private fun location(latitude: Double, longitude: Double) =
        Location("").also { it.latitude = latitude; it.longitude = longitude }
}
