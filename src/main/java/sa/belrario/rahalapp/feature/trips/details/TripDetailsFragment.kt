/*
 * A screen showing one trip, driven by its view model. onViewCreated wires the back button, starts
 * the small map and registers listeners for the "ADD_STOP" and "END_TRIP" results from the bottom
 * sheets. Only then does it request the trip details. One-off events arrive in onOrderEvent, which
 * opens a sheet or shows a success message. Screen states arrive in onEvent: Ongoing, Completed or
 * Stops. A confirmed sheet result fetches the last known device location and forwards it to the
 * view model as an add-stop or end-trip event. Map readiness flows through setMapCallback, which
 * stores the map and notifies the view model.
 */
package sa.belrario.rahalapp.feature.trips.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.gms.location.LocationServices
import com.google.android.gms.maps.model.LatLng
import dagger.hilt.android.AndroidEntryPoint
import app.binding.ActiveTripBinding
import com.google.android.gms.maps.GoogleMap
import mapview.TripDetailsViewContract
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.extension.observeNavResult
import tripdetails.TripDetailsEvent
import tripdetails.TripDetailsState
import presentation.UiEvent
import presentation.UiState
import sa.belrario.rahalapp.core.utils.formatDate
import sa.belrario.rahalapp.core.utils.parseToCalendar
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

@AndroidEntryPoint
class TripDetailsFragment : Hilt_TripDetailsFragment<ActiveTripBinding>(),
    TripDetailsViewContract {
    /**
     * The view model is scoped to this fragment, and getViewModel hands back this same instance.
     */
    private val tripsDetailsVm by viewModels<TripsDetailsVM>()

    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ActiveTripBinding {
        return ActiveTripBinding.bind(inflater.inflate(R.layout.fragment_trip_details, container, false))
    }

    override fun getViewModel(): TripsDetailsVM = tripsDetailsVm

    /**
     * Clicks only open the sheets here; the actual add or end request happens later, when the
     * sheet's result reaches the observers in onViewCreated.
     */
    override fun onOrderEvent(event: UiEvent) {
        when (event) {
            is TripDetailsEvent.AddStopClicked ->  findNavController().navigate(R.id.addStopBottomSheet)
            is TripDetailsEvent.EndTripClicked ->  findNavController().navigate(R.id.endTripBottomSheet)
            is TripDetailsEvent.StopAdded -> showMessage(R.string.stop_added_successfully)
            is TripDetailsEvent.TripEnded -> showMessage(R.string.Trip_ended_successfully)
        }
    }

    override fun onEvent(state: UiState) {
        when (state) {
            is TripDetailsState.Ongoing -> {
                binding?.apply {
                    cvAddStop.setVisible(true)
                    cvAddStop.setSafeClickListener { getViewModel().onEvent(TripDetailsEvent.AddStopClicked) }
                    btnEndTrip.setVisible(true)
                    groupCompletedTrip.setVisible(false)
                    tvTripName.text = this@TripDetailsFragment.getString(R.string.trip_name, state.trip.prettyId)
                    tvTripStartDate.text = state.trip.createdAt?.formatDate("EEEE dd MMMM")
                    tvStartTripTime.text = state.trip.createdAt?.formatDate("hh:mm aa")
                    labelTripDuration.text = this@TripDetailsFragment.getString(R.string.since)

                    // Elapsed time: the current time minus the trip's start hour and minute
                    val calendar = Calendar.getInstance()
                    // Only the hour and minute of createdAt are used, not its date. Example: at
                    // 15:10 with a start of 13:40, subtracting 13 hours gives 02:10, and
                    // subtracting 40 minutes gives 01:30. With a null createdAt, zero is
                    // subtracted, so the current clock time is shown.
                    calendar.add(
                        Calendar.HOUR_OF_DAY,
                        (state.trip.createdAt?.parseToCalendar()?.get(Calendar.HOUR_OF_DAY)?.times(-1)) ?: 0
                    )
                    calendar.add(
                        Calendar.MINUTE,
                        (state.trip.createdAt?.parseToCalendar()?.get(Calendar.MINUTE)?.times(-1)) ?: 0
                    )
                    val date = calendar.time
                    // The localized words sit in single quotes so SimpleDateFormat prints them
                    // literally. H gives the 0–23 hour of day of the computed time.
                    val formater =
                        SimpleDateFormat("H '${this@TripDetailsFragment.getString(R.string.hours)}' m '${this@TripDetailsFragment.getString(R.string.minutes)}\'", Locale.getDefault())
                    // format receives the epoch milliseconds as a Long, which SimpleDateFormat
                    // accepts as a date.
                    tvTripDuration.text = formater.format(date.time)

                    btnEndTrip.setSafeClickListener { getViewModel().onEvent(TripDetailsEvent.EndTripClicked) }
                }
            }
            is TripDetailsState.Completed -> {
                // A completed trip hides both controls and fills in the end date, duration,
                // distance and stop count instead.
                binding?.apply {
                    cvAddStop.setVisible(false)
                    groupCompletedTrip.setVisible(true)
                    btnEndTrip.setVisible(false)
                    tvTripName.text = this@TripDetailsFragment.getString(R.string.trip_name, state.trip.prettyId)
                    tvTripStartDate.text = state.trip.createdAt?.formatDate("EEEE dd MMMM")
                    tvStartTripTime.text = state.trip.createdAt?.formatDate(" hh:mm aa")
                    tvTripEndDate.text = state.trip.updatedAt?.formatDate("EEEE dd MMMM")
                    tvEndTripTime.text = state.trip.updatedAt?.formatDate(" hh:mm aa")
                    // For example, 5430 seconds gives 5430 / 3600 = 1 hour and 5430 % 3600 / 60 =
                    // 30 minutes. A null duration shows 0 and 0.
                    val hours = (state.trip.durationInSeconds ?: 0) / 3600
                    val minutes: Int = (state.trip.durationInSeconds ?: 0) % 3600 / 60
                    tvTripDuration.text = "$hours ${requireContext().getString(R.string.hours)} $minutes ${requireContext().getString(R.string.minutes)}"
                    tvTripDistance.text = this@TripDetailsFragment.getString(R.string.trip_distance, state.trip.distanceInKiloMeters)
                    tvTripStops.text = this@TripDetailsFragment.getString(R.string.stops, state.trip.stops ?: 0)
                }
            }
            is TripDetailsState.Stops -> {
                binding?.apply {
                    smallMapView?.setStopsMarkers(state.stops.map { LatLng(it.latitude.toDouble(), it.longitude.toDouble()) })
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding?.apply {
            cvBack.setOnClickListener { findNavController().navigateUp() }
            smallMapView.binding.mapView.apply {
                // Creates the map and hands it to this fragment, the map's view contract, once it is ready.
                onCreate(null)
                getMapAsync(this@TripDetailsFragment)
            }
        }

        // If the last known location is null, no event is sent, so the confirmed stop is not
        // recorded.
        observeNavResult<Unit>("ADD_STOP") {
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation.addOnSuccessListener { location -> location?.let { getViewModel().onEvent(TripDetailsEvent.AddStopEvent(it.latitude, it.longitude)) } }
        }

        // The same location rule applies here: a null location means the end-trip event is never
        // sent.
        observeNavResult<Unit>("END_TRIP") {
            LocationServices.getFusedLocationProviderClient(requireContext()).lastLocation.addOnSuccessListener { location -> location?.let { getViewModel().onEvent(TripDetailsEvent.EndTripEvent(it.latitude, it.longitude)) } }
        }

        // This request is made after both result observers are registered.
        getViewModel().getTripDetails()
    }

    /**
     * This keeps the ready map on the small map view, resumes its MapView and then calls
     * onMapReady on the view model.
     */
    override fun setMapCallback(map: GoogleMap) {
        binding?.smallMapView?.apply {
            this.googleMap = map
            binding.mapView.onResume()
            getViewModel().onMapReady()
        }
    }

    /**
     * This drops the stored map and listener references from the small map view.
     */
    override fun clearMapCallbacks() {
        binding?.smallMapView?.apply {
            googleMap = null
            listener = null
        }
    }
}
