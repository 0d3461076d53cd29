package sa.belrario.rahalapp.feature.orders.details

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.createViewModelLazy
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.viewbinding.ViewBinding
import dagger.hilt.android.AndroidEntryPoint
import databinding.FragmentOrderDetailsBinding
import orderdetails.OrderDetailsEvent
import orderdetails.OrderDetailsFragmentArgs
import orderdetails.OrderDetailsState
import orderlist.ListingState
import orderlist.OrderListEvent
import rejection.RejectionArgs
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.feature.orders.details.actions.AllowedActionsAdapter
import statechange.OtpArgs
import statechange.StateChangeArgs

@AndroidEntryPoint
class OrderDetailsFragment : OrderListBaseFragment<OrderDetailsVM, FragmentOrderDetailsBinding>() {

    private val navArgs: OrderDetailsFragmentArgs by navArgs()

    /**
     * Lazy because the nav controller is only reachable once the fragment is attached.
     */
    private val navGraphEntry = lazy {
        findNavController().getBackStackEntry(R.id.nav_order_details)
    }

    /**
     * The view model is scoped to the nav_order_details graph entry, so dialogs and sheets in that
     * graph share this instance.
     */
    override val vm by createViewModelLazy(
        OrderDetailsVM::class,
        storeProducer = { navGraphEntry.value.viewModelStore },
        extrasProducer = { navGraphEntry.value.defaultViewModelCreationExtras },
        factoryProducer = { defaultViewModelProviderFactory }
    )

    override fun createViewBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): ViewBinding {
        return FragmentOrderDetailsBinding.inflate(inflater, container, false)
    }

    override fun handleEvent(event: OrderListEvent) {
        when (event) {
            is OrderDetailsEvent.StatusChanged -> {
                // Finds the order list entry by its label. If it is not on the back stack, the
                // status change is not reported.
                val id = findNavController().currentBackStack.value.firstOrNull {
                    it.destination.label == getString(R.string.orderListFragment)
                } ?: return
                id.savedStateHandle?.let {
                    // The list screen reads this key to learn which order changed.
                    it["ORDER_STATUS_CHANGED"] = navArgs.orderId
                }
            }
        }
    }


    override fun bindState(state: ListingState) {
        if (state is OrderDetailsState.Loaded) {
            val order = state.order
            binding?.apply {
                controller?.setData(order)
                rvAllowedActions.adapter = AllowedActionsAdapter(order.allowedActions) { nextState, hasReason, needsOtp, config ->
                    vm.savedStateHandle["stateCode"] = nextState.code
                    // Order of precedence: the rejection reason sheet first, then OTP, otherwise a
                    // plain confirmation.
                    val event = if (hasReason) {
                        OrderListEvent.Navigate(
                            R.id.orderRejectionReasonBottomSheet,
                            RejectionArgs(nextState.code, nextState.description).toBundle()
                        )
                    } else if (needsOtp) {
                        OrderListEvent.Navigate(
                            R.id.otpBottomSheet,
                            OtpArgs(config?.otp?.message ?: "").toBundle()
                        )
                    } else {
                        OrderListEvent.Navigate(
                            R.id.orderStateChangeConfirmationDialog,
                            StateChangeArgs(nextState.code, nextState.description).toBundle()
                        )
                    }
                    vm.sendEvent(event)
                }
            }
        }
    }

    /**
     * Recreated in every onViewCreated, so it always belongs to the current view.
     */
    private var controller: OrderDetailsController? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            controller = OrderDetailsController {
                vm.sendEvent(OrderListEvent.Back)
            }
            rvOrderDetails.setController(controller!!)
        }
    }
}
