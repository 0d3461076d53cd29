/*
 * A confirmation sheet for ending a trip. Pressing end trip leaves the sheet with navigateUp and
 * then posts an "END_TRIP" result carrying Unit. TripDetailsFragment observes that key and sends
 * the end request. Cancel dismisses without posting anything. The dialog uses BottomSheetStyle and
 * starts fully expanded, matching the add-stop sheet.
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
import app.binding.EndTripButtonsBinding
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseBottomSheetDialog
import sa.belrario.rahalapp.extension.setNavResult

class EndTripBottomSheet : BaseBottomSheetDialog<EndTripButtonsBinding>() {

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): EndTripButtonsBinding =
        EndTripButtonsBinding.bind(inflater.inflate(R.layout.bottomsheet_end_trip, container, false))

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), R.style.BottomSheetStyle).apply {
            // Starting expanded keeps the end and cancel buttons visible without dragging.
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding?.apply {
            endTripButton.setOnClickListener {
                findNavController().navigateUp()
                // The key must stay identical to the "END_TRIP" key observed in
                // TripDetailsFragment.
                setNavResult("END_TRIP", Unit)
            }
            // Cancelling posts no result, so the trip keeps running.
            cancelButton.setOnClickListener { dismiss() }
        }
    }

    override fun getTheme() = R.style.BottomSheetStyle
}
