/*
 * Loads one order's details as soon as the view model is created, using the orderId string from
 * the saved state, and publishes them as a Loaded state. The numeric order id from that response
 * is kept for later calls. changeOrderState sends a state change for that id and, on success,
 * reopens the same screen. loadRejectionReasons publishes the reasons a user can choose from, and
 * remote config supplies localized text by key.
 */
package sa.belrario.rahalapp.feature.orders.details

import androidx.lifecycle.SavedStateHandle
import androidx.navigation.NavOptions
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import orderdetails.OrderDetailsState
import orderdetails.OrderDetailsFragmentArgs
import orderdetails.OrderDetailsEvent
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.OrdersRepo
import sa.belrario.rahalapp.data.request.ChangeOrderStateRequest
import dagger.hilt.android.lifecycle.HiltViewModel
import dispatchers.DispatcherProvider
import javax.inject.Inject

@HiltViewModel
class OrderDetailsVM @Inject constructor(
        private val ordersRepo: OrdersRepo,
        val savedStateHandle: SavedStateHandle,
        val remoteConfig: FirebaseRemoteConfig,
        schedulerProvider: DispatcherProvider,
        baseRepo: BaseRepo
) : BaseVM(schedulerProvider, baseRepo) {

    private var orderId: Int? = null

    /**
     * A missing argument becomes an empty string, which is passed to the repository unchanged.
     */
    private val orderIdArg = savedStateHandle.get<String>("orderId").orEmpty()

    init {
        // If loading fails, the screen gets a LoadFailed event instead of a state.
        launchInNonCancellableScope(
                onError = {
                    setEvent(UiEvent.LoadFailed)
                    false
                }
        ) {

            val orderDetailsModel = ordersRepo.getOrderDetailsById(orderIdArg)

            // A response without an order id stores -1, so later calls always have a number to
            // send.
            orderId = orderDetailsModel.orderId ?: -1

            postState(OrderDetailsState.Loaded(orderDetailsModel))
        }
    }

    fun loadRejectionReasons() {
        launchInNonCancellableScope {
            val rejectionReasons = ordersRepo.getRejectionReasons()
            postState(OrderDetailsState.RejectionReasonsLoaded(rejectionReasons))
        }
    }

    fun changeOrderState() {
        // The request fields are read from the saved state when this method is called, so
        // stateCode, rejectionReasonId and otp must be stored there first. Any absent key is sent
        // as null.
        val request = ChangeOrderStateRequest(
                stateCode = savedStateHandle.get<Int>("stateCode"),
                rejectionReasonId = savedStateHandle.get<Int>("rejectionReasonId"),
                otp = savedStateHandle.get<String>("otp")
        )
        launchInNonCancellableScope(
                onError = {
                    setEvent(OrderDetailsEvent.OtpHandled)
                    false
                }
        ) {
            ordersRepo.changeOrderState(
                    orderId = orderId ?: -1,
                    request = request
            )
            setEvent(OrderDetailsEvent.StateChanged)
            // Navigates to the order details destination again while popping the existing one
            // inclusively. The screen is therefore replaced by a new instance that reloads the
            // order, instead of a copy being stacked on top.
            setEvent(
                    UiEvent.Navigate(
                            destinationId = R.id.nav_order_details,
                            args = OrderDetailsFragmentArgs(orderId = orderId.toString()).toBundle(),
                            navOptions = NavOptions.Builder()
                                    .setPopUpTo(R.id.nav_order_details, true)
                                    .build()
                    )
            )
        }
    }

    /**
     * Returns the remote config value that FirebaseRemoteConfig currently holds for the key.
     */
    fun getLocalizedText(key: String): String {
        return remoteConfig.getString(key)
    }
}
