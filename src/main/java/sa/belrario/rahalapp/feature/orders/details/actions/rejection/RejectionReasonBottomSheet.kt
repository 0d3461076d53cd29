/*
 * Lists rejection reasons in an expanded bottom sheet and sends the chosen one to the shared
 * OrderDetailsVM. onViewCreated resets the reject button and asks the model to load reasons. The
 * loaded list arrives through handleState, where the adapter's callback stores the selected id in
 * the model's savedStateHandle. Tapping the button then calls changeOrderState, and a StateChanged
 * event closes the sheet.
 */
package sa.belrario.rahalapp.feature.orders.details.actions.rejection

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.RejectionReasonsBinding
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setState
import orderdetails.OrderDetailsEvent
import orderdetails.OrderDetailsState
import rejection.RejectionReasonBottomSheetArgs
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog
import sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM

class RejectionReasonBottomSheet : BaseBottomSheetDialog<RejectionReasonsBinding>() {
    override fun getTheme(): Int = R.style.BottomSheetStyle
    private val viewModelLazy: OrderDetailsVM by navGraphViewModels(R.id.nav_order_details)
    private val argsLazy by navArgs<RejectionReasonBottomSheetArgs>()
    override val viewModel: OrderDetailsVM get() = viewModelLazy

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): RejectionReasonsBinding {
        return RejectionReasonsBinding.bind(
            inflater.inflate(R.layout.bottomsheet_orders_rejection_reason, container, false)
        )
    }


    override fun handleState(state: UiState) {
        when (state) {
            is OrderDetailsState.RejectionReasonsLoaded -> {
                val rejectionReasons = state.reasons
                binding?.apply {
                    // Each selection writes the id under "rejectionReasonId" and sets the button
                    // state from whether an id is present, so null gives false. It also registers
                    // a fresh click listener that replaces the previous one.
                    val adapter = RejectionReasonsAdapter(rejectionReasons) {
                        viewModel.savedStateHandle["rejectionReasonId"] = it
                        rejectButton.setState(it != null)
                        rejectButton.setSafeClickListener {
                            viewModel.changeOrderState()
                        }
                    }
                    // A new adapter replaces any earlier one each time the loaded state is
                    // delivered.
                    rejectionReasonsList.adapter = adapter
                }
            }

            else -> {

            }
        }
    }

    override fun handleEvent(event: UiEvent) {
        when (event) {


            is OrderDetailsEvent.StateChanged -> {
                dismiss()
            }

            else -> {

            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // The button starts with setState(false) until a reason is chosen, and its label comes
            // from the navigation arguments.
            rejectButton.setState(false)
            rejectButton.text = argsLazy.buttonText
        }
        // Loading starts only after the button is set up, so a delivered loaded state works on a
        // prepared button and list.
        viewModel.loadRejectionReasons()

    }
}
