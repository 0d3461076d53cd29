/*
 * Shows the signed-in user's profile and account settings, and lets the user switch an active
 * status that depends on location. onResume reads the current user and preferences into a
 * ProfileLoaded state and hands it to the view model, and onEvent renders that state. Clicks wired
 * in onViewCreated either emit navigation events to the view model or start one of three
 * activity-result launchers. Effects that reach onOrderEvent start the runtime permission prompt
 * or a check of the device location settings. The logout confirmation arrives through the current
 * back stack entry's saved state.
 */
package sa.belrario.rahalapp.feature.account

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.browser.customtabs.CustomTabsIntent
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import app.binding.ProfileBinding
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import common.Languages
import common.LocationSettingsListener
import dagger.hilt.android.AndroidEntryPoint
import app.account.listeners.LogoutObserver
import sa.belrario.rahalapp.core.utils.setupScanner
import sa.belrario.rahalapp.core.utils.loadImage
import sa.belrario.rahalapp.core.utils.setSafeClickListener
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.core.platform.BaseFragment
import sa.belrario.rahalapp.feature.blocker.BlockerActivity
import sa.belrario.rahalapp.feature.blocker.LocationPermissionBottomSheet
import sa.belrario.rahalapp.service.GeoLocationService
import scanner.ScanContract
import com.journeyapps.barcodescanner.ScanOptions
import presentation.UiState
import presentation.UiEvent
import ui.AccountEffect
import ui.AccountUiState
import app.account.listeners.AccountResultHandler
import sa.belrario.rahalapp.core.utils.openWhatsApp

/**
 * Uses ProfileBinding as its view binding and AccountVM as its view model. onEvent handles the
 * account UI states and onOrderEvent handles the account effects.
 */
@AndroidEntryPoint
class AccountFragment : Hilt_AccountFragment<ProfileBinding>() {
    companion object {
        const val REQUEST_CODE = 0
    }

    /**
     * The viewModels delegate creates this lazily on first access and scopes it to this fragment.
     */
    private val vm: AccountVM by viewModels()

    override fun getViewModel(): AccountVM = vm

    /**
     * Each launcher passes a distinct index (0, 1, 2) to AccountResultHandler so results can be
     * routed to the matching request. Launchers must be registered before the fragment is created,
     * which is why they are property initializers.
     */
    private val permissionLauncher: ActivityResultLauncher<String> =
        registerForActivityResult(ActivityResultContracts.RequestPermission(), AccountResultHandler(this, 0))
    /**
     * This launcher is passed to LocationSettingsListener in onOrderEvent, and that is the only
     * place it is given out.
     */
    private val locationSettingsLauncher: ActivityResultLauncher<IntentSenderRequest> = registerForActivityResult(
        ActivityResultContracts.StartIntentSenderForResult(), AccountResultHandler(this, 1)
    )
    private val scanLauncher: ActivityResultLauncher<ScanOptions> =
        registerForActivityResult(ScanContract(), AccountResultHandler(this, 2))

    /**
     * attachToRoot is false, so the container only supplies layout params.
     */
    override fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): ProfileBinding =
        ProfileBinding.inflate(inflater, container, false)

    /**
     * The profile state is rebuilt on every resume, so a change made on another screen, such as
     * the language, shows when the user returns.
     */
    override fun onResume() {
        super.onResume()

        // With no current user, the name and image URL become empty strings. isActive counts as
        // inactive because null == true is false.
        val username = vm.userManager.currentUser?.name ?: ""
        // The mobile number comes from preferences under the key "mobile", not from the user
        // object. orEmpty turns a null result into an empty string.
        val mobile = vm.userManager.prefs.getString("mobile", "").orEmpty()
        val imageUrl = vm.userManager.currentUser?.imageUrl ?: ""
        val isActive = vm.userManager.currentUser?.isActive == true
        val language = vm.userManager.prefs.language()

        // The values reach the view model as one ProfileLoaded state, which onEvent draws.
        vm.setViewState(AccountUiState.ProfileLoaded(username, mobile, imageUrl, isActive, language))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // If binding is null, binding?.apply skips every listener below.
        binding?.apply {
            cvLanguage.setSafeClickListener {
                vm.setEvent(UiEvent.Navigate(R.id.changeLanguageFragment))
            }

            cvPolicy.setSafeClickListener {
                val context = requireContext()
                // runCatching stops a failed tab launch, such as no app able to open the link,
                // from crashing the click. The user sees the global error toast instead.
                runCatching {
                    CustomTabsIntent.Builder().build().launchUrl(
                        context, Uri.parse("https://company.example//terms-conditions#privacy-policy")
                    )
                }.onFailure {
                    Toast.makeText(context, R.string.ERROR_GLOBAL_ERROR, Toast.LENGTH_LONG).show()
                }
            }

            cvSupport.setSafeClickListener {
                val context = requireContext()
                openWhatsApp(context, "966500000000")
            }

            btnLogout.setSafeClickListener {
                vm.setEvent(UiEvent.Navigate(R.id.logoutConfirmationDialog))
            }

            // Each tap builds fresh ScanOptions configured by setupScanner.
            ivScan.setSafeClickListener {
                scanLauncher.launch(ScanOptions().apply {
                    setupScanner()
                })
            }

            // Taps on the switch are routed to the card, whose click handler decides the new state
            switchActiveStatus.setOnTouchListener { _, event ->
                if (event.action == MotionEvent.ACTION_UP) cvActiveStatus.performClick()
                // Returning true consumes every touch, so the switch never toggles itself. Its
                // checked state changes only through the assignments in onEvent.
                true
            }

            // The switch's current state decides the action: unchecked means the user is going
            // active, and checked means the user is going inactive.
            cvActiveStatus.setSafeClickListener {
                when {
                    !switchActiveStatus.isChecked -> {
                        val context = vm.application.applicationContext
                        // Without fine location permission, the blocker screen is started with the
                        // NEW_TASK flag, because the context here is the application context and
                        // not an activity. The extra selects which bottom sheet it shows.
                        val hasPermission = if (ContextCompat.checkSelfPermission(
                                context, Manifest.permission.ACCESS_FINE_LOCATION
                            ) != PackageManager.PERMISSION_GRANTED
                        ) {
                            context.startActivity(Intent(context, BlockerActivity::class.java).apply {
                                addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TOP)
                                putExtra("BLOCKER_BOTTOM_SHEET", BlockerActivity.BlockerType.LOCATION_PERMISSION.value)
                            })
                            false
                        } else true
                        // With permission, the view model starts tracking. Without it,
                        // RequestLocationPermission is also emitted, and onOrderEvent turns that
                        // into the runtime permission prompt.
                        if (hasPermission) vm.startLocationTracking()
                        else vm.setEvent(AccountEffect.RequestLocationPermission)
                    }

                    else -> {
                        // Going inactive stops GeoLocationService first, then records the inactive
                        // status, then emits a blocker event of type INACTIVE.
                        vm.application.stopService(Intent(vm.application, GeoLocationService::class.java))
                        vm.toggleActiveStatus(false)
                        vm.setEvent(UiEvent.BlockerEvent(BlockerActivity.BlockerType.INACTIVE))
                    }
                }
            }
        }

        // Handle logout confirmation result
        findNavController().currentBackStackEntry?.savedStateHandle
            ?.getLiveData<Boolean>("IS_LOGOUT_CONFIRMED")
            ?.observe(viewLifecycleOwner, LogoutObserver(this))
    }

    /**
     * Renders the states that reach this fragment. Any other UiState is ignored by the when.
     */
    override fun onEvent(state: UiState) {
        when (state) {
            is AccountUiState.ProfileLoaded -> {
                binding?.apply {
                    ivUserImage.loadImage(state.imageUrl)
                    nameText.text = state.name
                    phoneText.text = state.phone

                    val context = requireContext()
                    // The system location switch is read again each time a profile state arrives.
                    val isLocationEnabled = LocationManagerCompat.isLocationEnabled(
                        context.getSystemService(Context.LOCATION_SERVICE) as LocationManager
                    )

                    // The switch is on only when both conditions hold. For example, active true
                    // with location off leaves the switch off and also writes false through
                    // toggleActiveStatus.
                    if (isLocationEnabled && state.active) {
                        switchActiveStatus.isChecked = true
                    } else {
                        vm.toggleActiveStatus(false)
                        switchActiveStatus.isChecked = false
                    }

                    // Any language other than Languages.ARABIC shows the English flag.
                    languageFlag.setImageResource(
                        if (state.language == Languages.ARABIC) R.drawable.ic_flag_arabic
                        else R.drawable.ic_flag_english
                    )
                }
            }

            is AccountUiState.ActiveStatusChanged -> {
                // The update waits 400 ms. The coroutine runs in the fragment's lifecycleScope, so
                // it is cancelled when the fragment is destroyed, and binding?. skips the update
                // if the view is already gone.
                lifecycleScope.launch {
                    delay(400)
                    binding?.switchActiveStatus?.isChecked = state.active
                }
            }
        }
    }

    /**
     * Handles one-off effects that need the fragment's launchers or activity. Other UiEvent types
     * fall through the when.
     */
    override fun onOrderEvent(effect: UiEvent) {
        when (effect) {
            is AccountEffect.RequestLocationPermission -> {
                // Only fine location is requested, and the answer returns to the handler
                // registered with index 0.
                permissionLauncher.launch(Manifest.permission.ACCESS_FINE_LOCATION)
            }

            is AccountEffect.CheckLocationSettings -> {
                val activity = requireActivity()
                // A high-accuracy request that uses the interval constants of
                // LocationPermissionBottomSheet.
                val locationRequest = LocationRequest.create().apply {
                    priority = LocationRequest.PRIORITY_HIGH_ACCURACY
                    interval = LocationPermissionBottomSheet.UPDATE_INTERVAL
                    fastestInterval = LocationPermissionBottomSheet.FASTEST_INTERVAL
                }
                val builder = LocationSettingsRequest.Builder()
                builder.addLocationRequest(locationRequest)
                // Asks Play services whether the current device settings satisfy this request.
                // Only failure gets a listener, which receives locationSettingsLauncher and the
                // activity. Success triggers nothing here.
                val task = LocationServices.getSettingsClient(activity).checkLocationSettings(builder.build())
                task.addOnFailureListener(
                    LocationSettingsListener(
                        locationSettingsLauncher,
                        activity
                    )
                )
            }
        }
    }
}
