/*
 * Shows one order's details and its next allowed actions, using a view model scoped to the
 * order-details navigation graph entry. On a loaded state, the order goes to the details
 * controller and a new actions adapter is set. Tapping an action stores the target state code in
 * the view model's saved state and asks for navigation to a rejection-reason sheet, an OTP sheet
 * or a confirmation dialog. Order events handle going back and mark this order as changed in the
 * order list's saved state.
 */
package sa.belrario.rahalapp.feature.orders.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import dagger.hilt.android.AndroidEntryPoint
import app.binding.FragmentOrderDetailsBinding
import orderdetails.OrderDetailsEvent
import orderdetails.OrderDetailsFragmentArgs
import orderdetails.OrderDetailsState
import presentation.UiState
import presentation.UiEvent
import rejection.RejectionReasonBottomSheetArgs
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.feature.orders.details.actions.AllowedActionsAdapter
import otp.OtpBottomSheetArgs
import navargs.DialogOrderStatusChangeConfirmationArgs

@AndroidEntryPoint
class OrderDetailsFragment : Hilt_OrderDetailsFragment<FragmentOrderDetailsBinding>() {

    private val navArgs: OrderDetailsFragmentArgs by navArgs()

    /**
     * The view model lives in this back stack entry's store, so it lasts as long as the
     * nav_order_details entry rather than this fragment.
     */
    private val navGraphEntry = lazy {
        findNavController().getBackStackEntry(R.id.nav_order_details)
    }

    val vm by createViewModelLazy(
        OrderDetailsVM::class,
        storeProducer = { navGraphEntry.value.viewModelStore },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun getViewModel() = vm

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): FragmentOrderDetailsBinding {
        return FragmentOrderDetailsBinding.inflate(inflater, container, false)
    }

    override fun onOrderEvent(event: UiEvent) {
        when (event) {
            is UiEvent.Back -> findNavController().navigateUp()
            is OrderDetailsEvent.StateChanged -> {
                // Finds the order list by its destination label; if it is not on the back stack,
                // nothing is recorded.
                val orderListEntry = findNavController().backStack.firstOrNull {
                    it.destination.label == getString(R.string.orderListFragment)
                } ?: return
                orderListEntry.savedStateHandle?.let {
                    // The order id stays in the order list entry's saved state after this screen
                    // is popped.
                    it["ORDER_STATUS_CHANGED"] = navArgs.orderId
                }
            }
        }
    }


    override fun onEvent(state: UiState) {
        if (state is OrderDetailsState.Loaded) {
            val order = state.order
            binding?.apply {
                controller?.setData(order)
                // The adapter is replaced on every loaded state. A reason takes precedence over an
                // OTP, and an action needing neither opens the confirmation dialog; for example,
                // hasReason and needsOtp both true opens the rejection reason sheet.
                rvAllowedActions.adapter = AllowedActionsAdapter(order.allowedActions) { nextState, hasReason, needsOtp, config ->
                    vm.savedStateHandle["stateCode"] = nextState.code
                    val event = if (hasReason) {
                        UiEvent.Navigate(
                            R.id.orderRejectionReasonBottomSheet,
                            RejectionReasonBottomSheetArgs(nextState.code, nextState.description).toBundle()
                        )
                    } else if (needsOtp) {
                        UiEvent.Navigate(
                            R.id.otpBottomSheet,
                            OtpBottomSheetArgs(config?.otp?.message ?: "").toBundle()
                        )
                    } else {
                        UiEvent.Navigate(
                            R.id.orderStateChangeConfirmationDialog,
                            DialogOrderStatusChangeConfirmationArgs(nextState.code, nextState.description).toBundle()
                        )
                    }
                    vm.setEvent(event)
                }
            }
        }
    }

    private var controller: OrderDetailsController? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The header's back click is sent to the view model as a Back event instead of
            // navigating directly.
            controller = OrderDetailsController {
                vm.setEvent(UiEvent.Back)
            }
            rvOrderDetails.setController(controller!!)
        }
    }
}
