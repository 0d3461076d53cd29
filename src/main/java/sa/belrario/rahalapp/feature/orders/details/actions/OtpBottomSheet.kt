/*
 * Shows a fully expanded bottom sheet where a six-character code is typed before an order's state
 * is changed. It shares the OrderDetailsVM scoped to the nav_order_details graph, so the confirm
 * button calls changeOrderState on that shared model, and the sheet closes when the model later
 * emits OtpHandled or StateChanged. Setup in onViewCreated attaches a text watcher and three
 * language tabs, then clicks the tab that matches the device language.
 */
package sa.belrario.rahalapp.feature.orders.details.actions

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.OtpVerificationBinding
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import orderdetails.OrderDetailsEvent
import otpui.OtpLanguageListener
import otp.OtpBottomSheetArgs
import otp.OtpTextWatcher
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog
import sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM
import java.util.Locale

class OtpBottomSheet : BaseBottomSheetDialog<OtpVerificationBinding>() {
    override fun getTheme(): Int = R.style.BottomSheetStyle
    /**
     * Scoped to the nav_order_details back stack entry, so this sheet and the other screens in
     * that graph work on one view model instance.
     */
    private val viewModelLazy: OrderDetailsVM by navGraphViewModels(R.id.nav_order_details)

    override val viewModel: OrderDetailsVM get() = viewModelLazy
    private val args by navArgs<OtpBottomSheetArgs>()

    override fun createBinding(
        inflater: LayoutInflater, container: ViewGroup?
    ): OtpVerificationBinding {
        return OtpVerificationBinding.bind(
            inflater.inflate(R.layout.bottomsheet_otp, container, false)
        )
    }


    /**
     * Both events close the sheet; any other UiEvent is ignored here.
     */
    override fun handleEvent(event: UiEvent) {
        when (event) {
            is OrderDetailsEvent.OtpHandled -> {
                dismiss()
            }

            is OrderDetailsEvent.StateChanged -> {
                dismiss()
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle)
        // Opens the sheet fully expanded rather than at its collapsed height.
        dialog.behavior.state = BottomSheetBehavior.STATE_EXPANDED
        return dialog
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            // Widens the dialog window to the full screen width.
            dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
            otpEditText.addTextChangedListener(OtpTextWatcher(this, this@OtpBottomSheet))
            actionButton.setSafeClickListener {
                // The code must be exactly six characters long, because DEFAULT_INDEX is 0. Five
                // characters show the error text and stop here, and a null binding or null text
                // also fails the check.
                if (binding?.otpEditText?.text?.length != DEFAULT_INDEX + 6) {
                    errorText.setVisible(true)
                    return@setSafeClickListener
                } else {
                    viewModel.changeOrderState()
                }
            }

            arabicText.setOnClickListener(OtpLanguageListener(this, this@OtpBottomSheet, 0))
            englishText.setOnClickListener(OtpLanguageListener(this, this@OtpBottomSheet, 1))
            urduText.setOnClickListener(OtpLanguageListener(this, this@OtpBottomSheet, 2))
            // Preselect the language tab matching the device locale
            when (Locale.getDefault().language) {
                "en" -> englishText.performClick()
                "ur" -> urduText.performClick()
                else -> arabicText.performClick()

            }
        }
    }

    companion object {
        const val DEFAULT_INDEX = 0
    }

}
