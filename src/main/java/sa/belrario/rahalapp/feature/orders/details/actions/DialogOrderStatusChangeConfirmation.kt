/*
 * Asks the user to confirm a move to a new order state, whose description and id arrive as
 * navigation arguments. On confirm it calls the order details view model shared across the order
 * details graph. For one specific state id it widens the dialog and shows language tabs with
 * instructions. Each tab is wired to an OrderStatusLanguageListener, and the tab matching the
 * device language is preselected.
 */
package sa.belrario.rahalapp.feature.orders.details.actions

import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import androidx.navigation.fragment.navArgs
import app.binding.DialogOrderStatusChangeConfirmationBinding
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import sa.belrario.rahalapp.core.utils.setVisible
import java.util.Locale
import navargs.DialogOrderStatusChangeConfirmationArgs
import otpui.OrderStatusLanguageListener
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseDialogFragment
import sa.belrario.rahalapp.feature.orders.details.OrderDetailsVM

class DialogOrderStatusChangeConfirmation : BaseDialogFragment<DialogOrderStatusChangeConfirmationBinding>() {
    /**
     * Scoped to the nav_order_details graph, so this dialog gets the same view model instance as
     * the other destinations in that graph.
     */
    override val viewModel: OrderDetailsVM by navGraphViewModels(R.id.nav_order_details) { defaultViewModelProviderFactory }
    private val navArgs by navArgs<DialogOrderStatusChangeConfirmationArgs>()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): DialogOrderStatusChangeConfirmationBinding {
        return DialogOrderStatusChangeConfirmationBinding.inflate(inflater, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, none of the text or click handlers are set up.
        binding?.also { binding ->
            binding.titleText.text = getString(R.string.order_status_change_confirmation, navArgs.stateDescription)
            binding.dismissText.setSafeClickListener { dismiss() }
            binding.confirmText.setSafeClickListener {
                // Takes no arguments here, so it acts on the state the shared view model already
                // holds; the dialog is not dismissed by this handler.
                viewModel.changeOrderState()
            }
            if (navArgs.stateId == 262130) {
                // Widens the dialog to make room for the language tabs shown below.
                dialog?.window?.attributes?.width = ViewGroup.LayoutParams.MATCH_PARENT
                binding.tabsLayout.setVisible(true)
                binding.instructionsText.setVisible(true)
                binding.endGuideline.setGuidelinePercent(.82f)
                // Each of these three handlers highlights its own tab, clears the other two, and
                // loads that language's instruction string.
                binding.arabicText.setOnClickListener {
                    binding.arabicText.setBackgroundResource(R.drawable.btn_dialog_select_lang)
                    binding.arabicText.setTextColor(Color.WHITE)

                    binding.englishText.background = null
                    binding.englishText.setTextColor(Color.BLACK)

                    binding.urduText.background = null
                    binding.urduText.setTextColor(Color.BLACK)

                    binding.instructionsText.text = getString(R.string.select_language_instruction)
                }
                binding.englishText.setOnClickListener {
                    binding.englishText.setBackgroundResource(R.drawable.btn_dialog_select_lang)
                    binding.englishText.setTextColor(Color.WHITE)

                    binding.arabicText.background = null
                    binding.arabicText.setTextColor(Color.BLACK)

                    binding.urduText.background = null
                    binding.urduText.setTextColor(Color.BLACK)

                    binding.instructionsText.text = getString(R.string.select_language_instruction_en)
                }
                binding.urduText.setOnClickListener {
                    binding.urduText.setBackgroundResource(R.drawable.btn_dialog_select_lang)
                    binding.urduText.setTextColor(Color.WHITE)

                    binding.englishText.background = null
                    binding.englishText.setTextColor(Color.BLACK)

                    binding.arabicText.background = null
                    binding.arabicText.setTextColor(Color.BLACK)

                    binding.instructionsText.text = getString(R.string.select_language_instruction_ur)
                }
                // The instructions come from remote config (OrderStatusLanguageListener).
                binding.arabicText.setOnClickListener(OrderStatusLanguageListener(binding, this, 0))
                binding.englishText.setOnClickListener(OrderStatusLanguageListener(binding, this, 1))
                binding.urduText.setOnClickListener(OrderStatusLanguageListener(binding, this, 2))
                // performClick runs the listener last set on the chosen tab. English and Urdu
                // device languages pick their own tab, and every other language falls back to
                // Arabic.
                when (Locale.getDefault().language) {
                    "en" -> binding.englishText.performClick()
                    "ur" -> binding.urduText.performClick()
                    else -> binding.arabicText.performClick()
                }
            }
        }
    }

    companion object {
        const val DEFAULT_VALUE2 = 0
    }
}
