/*
 * A bottom sheet that cannot be dismissed, opens fully expanded and offers a reactivate button.
 * The button calls BlockerViewModel.enableActiveStatus, and the outcome comes back through
 * handleEvent. LocationState.Enabled finishes the host activity. LocationState.Disabled runs a
 * location settings check, and a failed check is passed to LocationSettingsListener together with
 * resolutionLauncher. Both result launchers are registered when the fragment is constructed, as
 * the Activity Result API requires.
 */
package sa.belrario.rahalapp.feature.blocker

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.viewModels
import androidx.viewbinding.ViewBinding
import app.binding.ReactivateButtonBinding
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import app.blocker.injection.BlockerResultCallback
import app.blocker.injection.LocationState
import dagger.hilt.android.AndroidEntryPoint
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.R
import common.LocationSettingsListener
import app.blocker.injection.BlockerPermissionCallback

@AndroidEntryPoint
class InActiveBottomSheet : Hilt_InActiveBottomSheet<ReactivateButtonBinding>() {

    /**
     * viewModels() scopes this instance to the sheet, so its events reach only this fragment.
     */
    override val viewModel: BlockerViewModel by viewModels()

    override fun createBinding(inflater: LayoutInflater, container: ViewGroup?): ReactivateButtonBinding {
        return ReactivateButtonBinding.bind(inflater.inflate(R.layout.bottomsheet_inactive, container, false))
    }

    override fun handleEvent(event: UiEvent) {
        // Only the two LocationState cases are handled; every other event falls through with no
        // action.
        when (event) {
            is LocationState.Enabled -> requireActivity().finish()
            is LocationState.Disabled -> {
                // The settings check is built against the hosting activity, and any resolution it
                // needs goes through resolutionLauncher, whose callback is BlockerResultCallback.
                val requestedContext = requireActivity()
                // The interval constants come from LocationPermissionBottomSheet, so both sheets
                // check the same high-accuracy request.
                val locationRequest = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = LocationPermissionBottomSheet.UPDATE_INTERVAL
                    fastestInterval = LocationPermissionBottomSheet.FASTEST_INTERVAL
                }
                val requests = mutableListOf<LocationRequest>()
                requests.add(locationRequest)
                // Location settings check against the settings client
                val settingsClient = LocationServices.getSettingsClient(requestedContext)
                // Both flags are false, so only the single request in the list shapes the check.
                val settingsRequest = LocationSettingsRequest(requests, false, false)
                // Only failure has a listener: a successful check does nothing further here.
                settingsClient
                        .checkLocationSettings(settingsRequest)
                        .addOnFailureListener(LocationSettingsListener(resolutionLauncher, requestedContext))
            }
        }
    }

    override fun getTheme(): Int = R.style.BottomSheetStyle

    override fun onCreateDialog(savedInstanceState: Bundle?):
            Dialog = BottomSheetDialog(requireContext(), R.style.BottomSheetStyle).apply {
        // The sheet is expanded when the dialog is built, so it never opens half-collapsed.
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // If the binding is null, the view is left without a click handler.
        val binding = binding ?: return
        // Set here so that back presses and outside taps cannot close the sheet. The user must
        // reactivate to get past it.
        isCancelable = false
        binding.reactivateButton.setOnClickListener {
            // There is no direct result. Success arrives as LocationState.Enabled in handleEvent
            // and finishes the activity, and failure arrives as the INACTIVE event.
            viewModel.enableActiveStatus()
        }
    }

    /**
     * UI states are ignored; this sheet reacts only to events.
     */
    override fun handleState(state: UiState) {}

    /**
     * Registered as a property initializer, so it exists before the fragment is created.
     * BlockerPermissionCallback receives this fragment.
     */
    private val requestPermission = registerForActivityResult(
            ActivityResultContracts.RequestPermission(),
            BlockerPermissionCallback(this)
    )

    /**
     * Used by the Disabled branch when the settings check fails. BlockerResultCallback receives
     * the outcome of the resolution dialog.
     */
    private val resolutionLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
            ActivityResultContracts.StartIntentSenderForResult(),
            BlockerResultCallback(this)
    )

    companion object {
        const val DEFAULT_CODE = 0
    }
}
