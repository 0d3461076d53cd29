/*
 * A bottom sheet that stays up while the app lacks fine-location permission or location is
 * switched off, and steps aside once both are fixed. On creation it either asks for the permission
 * or, if it is already granted, runs a Play Services settings check whose resolvable failure opens
 * the system resolution dialog. It shares the host activity's BlockerViewModel, so states and
 * events from that model drive it: a stopped service fades the layout, enabled location finishes
 * the activity, and a blocker event swaps in the inactive sheet. A providers-changed receiver and
 * onResume both watch for location becoming usable; the receiver sets isActiveEnabled, which stops
 * onResume from starting GeoLocationService again.
 */
package sa.belrario.rahalapp.feature.blocker

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.result.ActivityResultCallback
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.createViewModelLazy
import android.net.Uri
import android.provider.Settings
import androidx.viewbinding.ViewBinding
import presentation.UiState
import presentation.UiEvent
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import dagger.hilt.android.AndroidEntryPoint
import app.binding.OpenSettingsBinding
import sa.belrario.rahalapp.core.utils.fadeRes
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.service.GeoLocationService
import app.blocker.injection.LocationState
import app.blocker.injection.ServiceState

@AndroidEntryPoint
class LocationPermissionBottomSheet : Hilt_LocationPermissionBottomSheet<OpenSettingsBinding>() {

    /**
     * Scoped to the activity's ViewModelStore and factory, so this sheet gets the same
     * BlockerViewModel instance the host activity uses, not a fragment-local one.
     */
    private val viewModelDelegate: Lazy<BlockerViewModel> = createViewModelLazy(
        viewModelClass = BlockerViewModel::class,
        storeProducer = { requireActivity().viewModelStore },
        factoryProducer = { requireActivity().defaultViewModelProviderFactory }
    )

    override val viewModel: BlockerViewModel
        get() = viewModelDelegate.value

    override fun createBinding(inflater: LayoutInflater, parent: ViewGroup?): OpenSettingsBinding {
        return OpenSettingsBinding.bind(
            inflater.inflate(R.layout.bottomsheet_location_permission, parent, false)
        )
    }

    /**
     * Only ServiceState.Stopped is handled; binding is null once the view is gone, so the fade is
     * skipped rather than crashing.
     */
    override fun handleState(state: UiState) {
        when (state) {
            is ServiceState.Stopped -> {
                binding?.rootLayout?.let { it.fadeRes(true) }
            }
            else -> Unit
        }
    }

    override fun handleEvent(event: UiEvent) {
        // LocationState.Enabled closes the whole host activity, not just this sheet.
        when (event) {
            is LocationState.Enabled -> requireActivity().finish()
            // Location is back on but the driver is off duty: the inactive sheet takes over.
            is UiEvent.BlockerEvent -> {
                // The new sheet is shown through the same parentFragmentManager before this one is
                // dismissed.
                InActiveBottomSheet().show(parentFragmentManager, null)
                dismiss()
            }
            else                     -> Unit
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
        ) {
            // The permission is already held, so this goes straight to the settings check;
            // otherwise the permission result callback runs the same check only when granted.
            requireActivity().checkLocationSettings(result = resolutionLauncher)
        } else {
            permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
        }
    }

    /**
     * Property initializers run at construction, before onCreate, which registerForActivityResult
     * requires. A denial does nothing, and because the sheet is not cancelable, the settings
     * button is the remaining way to grant access.
     */
    private val permissionLauncher = registerForActivityResult(
        ActivityResultContracts.RequestPermission(),
        ActivityResultCallback { granted -> if (granted) requireActivity().checkLocationSettings(resolutionLauncher) },
    )

    /**
     * Only RESULT_OK from the resolution dialog dismisses the sheet; a cancelled dialog leaves it
     * showing.
     */
    private val resolutionLauncher = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(),
        ActivityResultCallback {
            if (it.resultCode == Activity.RESULT_OK) dismiss()
        }
    )

    /**
     * A single instance, so onDestroy unregisters the same object that onViewCreated registered.
     */
    private val providersReceiver = ProvidersChangedReceiver()

    // Refreshes the status once location gets switched on while the sheet is shown.
    inner class ProvidersChangedReceiver : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            // A null action yields null, and == true turns that into false.
            val isUpdated = intent.action?.matches(
                android.location.LocationManager.PROVIDERS_CHANGED_ACTION.toRegex()
            ) == true

            if (isUpdated) {
                val locationManager =
                    viewModel.application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                if (LocationManagerCompat.isLocationEnabled(locationManager) &&
                    ContextCompat.checkSelfPermission(
                        viewModel.application,
                        Manifest.permission.ACCESS_FINE_LOCATION
                    ) == PackageManager.PERMISSION_GRANTED
                ) {
                    // Setting isActiveEnabled first means a later onResume skips starting the
                    // service and posting Enabled, leaving getUserActiveStatus to drive what
                    // happens next.
                    viewModel.apply {
                        isActiveEnabled = true
                        getUserActiveStatus()
                    }
                }
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog =
        BottomSheetDialog(requireContext(), theme).apply {
            behavior.apply { state = BottomSheetBehavior.STATE_EXPANDED }
        }

    @SuppressLint("MissingPermission")
    override fun onResume() {
        super.onResume()
        // Permission granted, location on and isActiveEnabled still false; for example, returning
        // from the settings screen after granting access meets all three when the receiver has not
        // already fired.
        if (ContextCompat.checkSelfPermission(
                viewModel.application,
                Manifest.permission.ACCESS_FINE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED &&
            LocationManagerCompat.isLocationEnabled(
                viewModel.application.applicationContext.getSystemService(Context.LOCATION_SERVICE) as LocationManager
            ) && !viewModel.isActiveEnabled
        ) {
            // ContextCompat calls startForegroundService on API 26 and later and startService
            // below that.
            ContextCompat.startForegroundService(
                viewModel.application,
                Intent(viewModel.application, GeoLocationService::class.java),
            )
            viewModel.updateLocationState(LocationState.Enabled)

        }
    }

    /**
     * Asks for high accuracy with a 2000 ms interval and a 1000 ms fastest interval. Success is
     * ignored. Only a ResolvableApiException launches the resolution dialog; any other failure
     * does nothing.
     */
    private fun Activity.checkLocationSettings(result: ActivityResultLauncher<IntentSenderRequest>) =
        LocationServices.getSettingsClient(this)
            .checkLocationSettings(
                LocationSettingsRequest.Builder()
                    .addLocationRequest(
                        LocationRequest.create().apply {
                            priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                            interval = UPDATE_INTERVAL
                            fastestInterval = FASTEST_INTERVAL
                        }
                    )
                    .build()
            )
            .addOnFailureListener {
                if (it is ResolvableApiException) {
                    result.launch(
                        IntentSenderRequest.Builder(it.resolution).build()
                    )
                }
            }

    override fun getTheme() = R.style.BottomSheetStyle

    @SuppressLint("MissingPermission")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without a binding, neither the click listener nor the receiver is set up.
        val binding = binding ?: return
        // Back presses and outside taps cannot close the sheet; it leaves only through dismiss or
        // finish calls in this class.
        isCancelable = false

        // Opens this package's app-details screen, where location permission can be granted by
        // hand. onResume re-checks the state when the user returns.
        binding.btnOpenSettings.setOnClickListener { startActivity(Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", requireContext().packageName, null))) }

        // Registered on the activity rather than the view, and paired with the unregister in
        // onDestroy.
        requireActivity().registerReceiver(
            providersReceiver,
            IntentFilter(android.location.LocationManager.PROVIDERS_CHANGED_ACTION)
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        requireActivity().unregisterReceiver(providersReceiver)
    }

    companion object {
        /**
         * Both intervals are in milliseconds and are used by the settings check request.
         */
        const val UPDATE_INTERVAL: Long = 2000
        const val FASTEST_INTERVAL: Long = 1000
        const val defaultValue: Int = 0
    }
}
