/*
 * Shows the user's trips: an area for the trip in progress or a button to start one, above a paged
 * list of earlier trips. onViewCreated wires a TripsController into the recycler view and adds a
 * scroll listener that asks the view model for the next page. It then requests the ongoing trip
 * and page 1. Results come back through onEvent, which either feeds loaded trips to the controller
 * or switches between the ongoing-trip and no-trip groups. Paging reads the view model's pageInfo
 * on every scroll to the end.
 */
package sa.belrario.rahalapp.feature.trips.listing

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.TripListingsBinding
import com.google.android.gms.location.LocationServices
import dagger.hilt.android.AndroidEntryPoint
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseFragment
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.feature.trips.listing.epoxy.TripsController
import presentation.UiState
import states.TripListState.NoOnGoingTrips
import states.TripListState.OnGoingTrip
import states.TripListState.TripsLoaded
import sa.belrario.rahalapp.core.utils.AppUtils
import sa.belrario.rahalapp.core.utils.OnScrolledToEnd
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible

/**
 * A simple [Fragment] subclass.
 */
@AndroidEntryPoint
class TripsListingFragment : Hilt_TripsListingFragment<TripListingsBinding>() {

    private val viewModel by viewModels<TripsListingVM>()

    override fun getViewModel(): BaseVM = viewModel

    /**
     * Assigned in onViewCreated, so TripsLoaded events handled before that are dropped by the safe
     * call in onEvent.
     */
    private var controller: TripsController? = null

    override fun createViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): TripListingsBinding =
        TripListingsBinding.bind(inflater.inflate(R.layout.fragment_trips_listing, container, false))


    override fun onEvent(state: UiState) {
        when (state) {
            is TripsLoaded -> {
                controller?.setData(state)
            }

            is OnGoingTrip -> {
                binding?.apply {
                    groupNoOnGoingTrips.setVisible(false)
                    groupOnGoingTrip.setVisible(true)

                    btnTripDetails.setSafeClickListener {
                        viewModel.openTripDetails(state.trip.id)
                    }
                    tvTripName.text = getString(R.string.trip_name, state.trip.prettyId)
                    // Date and time both come from createdAt with different patterns; a null
                    // createdAt sets each text to null.
                    tvTripDate.text =
                        state.trip.createdAt?.let { AppUtils.formatDate(it, "EEEE dd MMMM") }
                    tvTripTime.text =
                        state.trip.createdAt?.let { AppUtils.formatDate(it, " hh:mm aa") }
                }
            }

            is NoOnGoingTrips -> {
                binding?.apply {
                    groupNoOnGoingTrips.setVisible(true)
                    groupOnGoingTrip.setVisible(false)

                    btnStartTrip.setSafeClickListener {
                        LocationServices.getFusedLocationProviderClient(requireContext())
                            .lastLocation
                            .addOnSuccessListener {
                                // lastLocation can deliver null when no location is known; the tap
                                // then starts no trip.
                                it?.let(viewModel::startTrip)
                            }
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tapping a trip in the list opens its details through the view model, using the id the
        // controller passes.
        controller = TripsController {
            viewModel.openTripDetails(it)
        }

        binding?.apply {
            rvTripListings.setController(controller!!)
            // Loads the next page once the list is scrolled to its end
            var requestedPage = 1
            rvTripListings.addOnScrollListener(OnScrolledToEnd {
                // No request is made once no pages remain, so scrolling to the end of the last
                // page repeatedly never fetches past it, nor while the next page is on its way.
                if (viewModel.pageInfo.remainingPages > 0 && requestedPage <= viewModel.pageInfo.currentPage) {
                    // For example, with currentPage 2 and requestedPage 2, page 3 is requested and
                    // requestedPage becomes 3, so further scrolls are ignored until
                    // pageInfo.currentPage reaches 3.
                    val nextPageCount = viewModel.pageInfo.currentPage + 1
                    requestedPage = nextPageCount
                    viewModel.getPreviousTrips(nextPageCount)
                }
            })
        }

        viewModel.apply {
            getOnGoingTrip()
            // Emptying trips before asking for page 1 restarts the list each time the view is
            // created, since the view model outlives the view.
            trips.clear()
            getPreviousTrips(1)
        }

    }

    companion object {
        const val DEFAULT_POSITION = 0
    }
}
