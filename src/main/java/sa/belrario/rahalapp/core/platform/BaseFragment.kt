/*
 * Base for the app's fragments: the subclass inflates its view binding, and this class toggles the
 * host activity's bottom navigation. On resume, except on the login, verification and splash
 * screens, it starts two foreground location services or opens the blocker screen with the
 * location sheet. If the subclass supplies a view model, onViewCreated sends its view states to
 * onEvent. It maps its events onto the host activity and nav controller and passes unmatched
 * events to onOrderEvent. The binding can be read only between onCreateView and onDestroyView.
 */
package sa.belrario.rahalapp.core.platform

import android.Manifest
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.location.LocationManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.google.android.material.bottomnavigation.BottomNavigationView
import base.BaseActivityHost
import presentation.UiState
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.extension.observeFlow
import sa.belrario.rahalapp.extension.observeLiveData
import sa.belrario.rahalapp.feature.authentication.login.LoginFragment
import sa.belrario.rahalapp.feature.blocker.BlockerActivity
import sa.belrario.rahalapp.feature.main.MainActivity
import sa.belrario.rahalapp.service.GeoLocationService
import sa.belrario.rahalapp.service.LocationProviderChangedService

abstract class BaseFragment<VB : ViewBinding> : Fragment() {

    companion object {
        const val DEFAULT_ARG_UNUSED = 0
    }

    /**
     * Null outside the view's lifetime; the binding getter wraps it in requireNotNull, so a late
     * read throws IllegalArgumentException instead of touching a stale view.
     */
    private var _binding: VB? = null

    protected val binding: VB
        get() = requireNotNull(_binding)

    /**
     * Called at the start of each onCreateView, before anything reads binding.
     */
    abstract fun createViewBinding(inflater: LayoutInflater, container: ViewGroup?): VB

    /**
     * Returning null skips all state and event observation in onViewCreated.
     */
    open fun getViewModel(): BaseVM? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        _binding = createViewBinding(inflater, container)

        // The lookup gives null when the activity layout has no bottom_nav_view, and the ?. calls
        // then change nothing.
        val bnv = requireActivity().findViewById<BottomNavigationView>(R.id.bottom_nav_view)
        if (hidesBottomNav()) bnv?.visibility = View.GONE
        else bnv?.visibility = View.VISIBLE

        return binding.root
    }

    override fun onDestroy() {
        _binding = null
        super.onDestroy()
    }

    override fun onDestroyView() {
        // Runs before _binding is cleared, so overrides can still read binding.
        onBeforeDestroyView()
        _binding = null
        super.onDestroyView()
    }

    // Called while the binding is still available, right before it is released.
    open fun onBeforeDestroyView() {}

    open fun onEvent(state: UiState) {}

    /**
     * By default only LoginFragment hides the bar; subclasses override to hide it elsewhere.
     */
    protected open fun hidesBottomNav() = this is LoginFragment

    /**
     * Receives every event that the when in onViewCreated does not match.
     */
    protected open fun onOrderEvent(event: UiEvent) = Unit

    override fun onResume() {
        super.onResume()
        // Matches the current destination's label against string resources; on these three screens
        // neither the services nor the blocker are started.
        if (findNavController().currentDestination?.label != getString(R.string.login_fragment)
            && findNavController().currentDestination?.label != getString(R.string.verification_fragment)
            && findNavController().currentDestination?.label != getString(R.string.splash_fragment)
        ) {
            val locationManager =
                requireContext().getSystemService(Context.LOCATION_SERVICE) as LocationManager
            // Needs both location switched on and fine-location permission; if either is missing,
            // for example permission granted but location off, the blocker opens instead. The
            // check repeats on every resume, so the services are started again each time.
            if (LocationManagerCompat.isLocationEnabled(locationManager) && ContextCompat.checkSelfPermission(
                    requireContext(),
                    Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED
            ) {
                val intent =
                    Intent(requireActivity().applicationContext, GeoLocationService::class.java)
                ContextCompat.startForegroundService(
                    requireActivity().applicationContext,
                    intent
                )
                // The watchdog that brings the blocker back when location is switched off.
                ContextCompat.startForegroundService(
                    requireActivity().applicationContext,
                    Intent(requireActivity().applicationContext, LocationProviderChangedService::class.java)
                )
            } else {
                // Uses the same flags and extra key as the BlockerEvent branch below, with the
                // location-permission sheet fixed here.
                val intent = Intent(requireActivity(), BlockerActivity::class.java)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                // Requests the location sheet from the blocker screen.
                intent.putExtra("BLOCKER_BOTTOM_SHEET", BlockerActivity.BlockerType.LOCATION_PERMISSION.value)
                startActivity(intent)
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        getViewModel()?.let { bvm ->
            observeLiveData(bvm.viewState) { state -> this.onEvent(state) }
            // For ErrorEvent the message is localMessage, else the localMsg resource, else the
            // generic error. For example, a null localMessage with localMsg -1 shows
            // ERROR_GLOBAL_ERROR.
            observeFlow(bvm.events) { event ->
                when (event) {
                    is UiEvent.ShowSuccessMessage -> showMessage(event.message.orEmpty())
                    is UiEvent.ErrorEvent -> baseActivity?.let { activity ->
                        activity.buildFlashbar()
                            .message(
                                event.throwable.localMessage
                                    ?: activity.getString(event.throwable.localMsg.takeIf { it != -1 } ?: R.string.ERROR_GLOBAL_ERROR)
                            )
                            .backgroundColorRes(R.color.colorPrpmnet)
                            .build()
                            .show()
                    }
                    is UiEvent.Navigate -> findNavController().navigate(
                        event.destinationId,
                        event.args,
                        event.navOptions
                    )
                    is UiEvent.NavigateUp -> findNavController().navigateUp()
                    is UiEvent.Loading -> if (event.isLoading) baseActivity?.showLoading() else baseActivity?.hideLoading()
                    is UiEvent.Logout -> {
                        // Both location services are stopped before the restart, so tracking does
                        // not outlive the session.
                        requireActivity().applicationContext.stopService(
                            Intent(
                                requireActivity().applicationContext,
                                GeoLocationService::class.java
                            )
                        )
                        requireActivity().applicationContext.stopService(
                            Intent(
                                requireActivity().applicationContext,
                                LocationProviderChangedService::class.java
                            )
                        )
                        restartToMain()
                    }
                    is UiEvent.BlockerEvent -> {
                        // Here the sheet shown is whichever one the event's payload names.
                        val intent = Intent(context, BlockerActivity::class.java)
                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
                        intent.putExtra("BLOCKER_BOTTOM_SHEET", event.payload.value)
                        startActivity(intent)
                    }
                    else -> onOrderEvent(event)
                }
            }
        }
    }

    /**
     * Null when the host activity is not a BaseActivityHost; keyboard, message, loading and error
     * calls then do nothing. requireActivity throws if the fragment is detached.
     */
    protected val baseActivity: BaseActivityHost?
        get() = requireActivity() as? BaseActivityHost

    fun hideKeyboard() {
        // Passes the activity's currently focused view, which may be null.
        baseActivity?.hideKeyboard(baseActivity?.currentFocus)
    }

    fun showKeyboard(editText: EditText) {
        baseActivity?.showKeyboard(editText)
    }

    private fun restartToMain() {
        // Starts MainActivity with CLEAR_TOP and then finishes the current activity.
        startActivity(Intent(requireActivity(), MainActivity::class.java).setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP))
        requireActivity().finish()
    }

    protected fun showMessage(msg: String) {
        baseActivity?.showSuccess(msg)
    }

    /**
     * Takes a string resource ID and shows its text through showSuccess, like the String overload.
     */
    protected fun showMessage(error: Int) {
        baseActivity?.let { it.showSuccess(it.getString(error)) }
    }
}
