/*
 * A confirmation sheet for adding a stop to a trip. The add button leaves the sheet with
 * navigateUp and then posts an "ADD_STOP" result carrying Unit. The trip details screen watches
 * for that key and does the actual work when it arrives. The cancel button only dismisses the
 * sheet, so no result is posted. The dialog is built with the BottomSheetStyle theme and opens
 * fully expanded.
 */
package sa.belrario.rahalapp.feature.trips.details

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.binding.AddStopButtonsBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog
import sa.belrario.rahalapp.extension.setNavResult

class AddStopBottomSheet : BaseBottomSheetDialog<AddStopButtonsBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): AddStopButtonsBinding =
        AddStopButtonsBinding.bind(inflater.inflate(R.layout.bottomsheet_add_stop, container, false))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetStyle).apply {
            // Opening expanded shows both buttons at once instead of a partly collapsed sheet.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            addStopButton.setOnClickListener {
                findNavController().navigateUp()
                // The key must match exactly the "ADD_STOP" string that TripDetailsFragment
                // observes, or the stop request is never made.
                setNavResult("ADD_STOP", Unit)
            }
            cancelButton.setOnClickListener {
                dismiss()
            }
        }
    }

    /**
     * This returns the same style passed to the BottomSheetDialog constructor, so the dialog and
     * the fragment use one theme.
     */
    override fun getTheme() = R.style.BottomSheetStyle
}
