/*
 * Drives the trips listing screen: opening trip details, starting a trip at a location, reporting
 * the ongoing trip and paging previous trips. Each action runs inside launch and publishes its
 * result through setViewState or setEvent. Loaded pages accumulate in trips, and each load emits a
 * copied snapshot of them with the latest pageInfo.
 */
package sa.belrario.rahalapp.feature.trips.listing

import android.location.Location
import android.os.Bundle
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import presentation.UiEvent
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.TripsRepo
import sa.belrario.rahalapp.data.request.SendGeoLocationRequest
import sa.belrario.rahalapp.data.response.TripResponse
import sa.belrario.rahalapp.model.PageInfo
import states.TripListState
import states.TripListState.TripsLoaded

@HiltViewModel
class TripsListingVM @Inject constructor(val tripsRepo: TripsRepo, provider: DispatcherProvider, baseRepo: BaseRepo) :
    BaseVM(provider, baseRepo) {

    /**
     * Holds every page loaded so far; the shown code only appends to it.
     */
    val trips = ArrayList<TripResponse>()
    var pageInfo = PageInfo(0, 0, 0)

    fun openTripDetails(id: Int?) {
        val bundle = Bundle()
        // A null id is passed as -1 under the key "id".
        bundle.putInt("id", id ?: -1)
        setEvent(UiEvent.Navigate(R.id.tripDetailsFragment, args = bundle))
    }
    fun startTrip(location: Location) {
        launch {
            tripsRepo.startTrip(
                SendGeoLocationRequest.getRequestFormatted(location.latitude, location.longitude)
            )
            // Runs after startTrip returns, so the ongoing trip is queried only once the start
            // request has completed.
            getOnGoingTrip()
        }
    }
    fun getOnGoingTrip() {
        launch {
            tripsRepo.getOngoingTrip()?.let { setViewState(TripListState.OnGoingTrip(it)) } ?: setViewState(
                TripListState.NoOnGoingTrips
            )
        }
    }

    fun getPreviousTrips(page: Int) {
        launch(onError = {
            setViewState(TripsLoaded.Error(it))
            true
        }) {
            val pagingModel = tripsRepo.getPreviousTrips(page)
            // Only an empty first page counts as Empty; an empty page 3 still emits Loaded with
            // the trips of pages 1 and 2 and the new page info.
            if (pagingModel.data.isEmpty() && page == 1) setViewState(TripsLoaded.Empty)
            else {
                trips.addAll(pagingModel.data)
                PageInfo(
                    pagingModel.currentPage,
                    pagingModel.pageSize,
                    pagingModel.remainingPages
                ).also { pageInfo = it }.apply {
                    // Deep copy of the list through a JSON round trip
                    val cloneJson = Gson().toJson(trips)
                    // The copy keeps the emitted list apart from trips, so later addAll calls do
                    // not change it.
                    val clonedList: List<TripResponse> = Gson().fromJson(cloneJson, object :
                        TypeToken<List<TripResponse>>() {}.type)
                    TripsLoaded.Loaded(clonedList, pageInfo).let {
                        setViewState(it)
                    }
                }
            }
        }

    }}
