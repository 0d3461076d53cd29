/*
 * Lets the account screen switch the user's active status and start location tracking.
 * startLocationTracking checks that device location is on, starts GeoLocationService in the
 * foreground and then calls toggleActiveStatus(true). When location is off it emits
 * CheckLocationSettings instead. toggleActiveStatus asks ProfileRepo to change the status, saves
 * the returned user through UserManager and publishes ActiveStatusChanged.
 */
package sa.belrario.rahalapp.feature.account

import android.app.Application
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import storage.UserManager
import dispatchers.DispatcherProvider
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.service.GeoLocationService
import ui.AccountEffect
import ui.AccountUiState

@HiltViewModel
class AccountVM @Inject constructor(
    val userManager: UserManager,
    private val profileRepo: ProfileRepo,
    val application: Application,
    provider: DispatcherProvider,
    baseRepo: BaseRepo,
) : BaseVM(provider, baseRepo) {

    /**
     * Starts the location service and marks the user active when location is enabled,
     * otherwise reports that location is disabled
     */
    fun startLocationTracking() {
        val locationManager = application.getSystemService(Context.LOCATION_SERVICE) as LocationManager
        if (LocationManagerCompat.isLocationEnabled(locationManager)) {
            // ContextCompat uses startForegroundService on API 26 and above and plain startService
            // below.
            ContextCompat.startForegroundService(application, Intent(application, GeoLocationService::class.java))
            toggleActiveStatus(true)
        } else {
            setEvent(AccountEffect.CheckLocationSettings)
        }
    }


    fun toggleActiveStatus(isActive: Boolean) {
        // On failure the state carries !isActive, so a toggle bound to it moves back to where it
        // was before the request.
        launch(onError = {
            setViewState(AccountUiState.ActiveStatusChanged(!isActive))
            return@launch true
        }) {
            val user = profileRepo.toggleActiveStatus(isActive)
            // The user returned by the server is saved, so the local copy holds the status the
            // server accepted.
            userManager.saveUser(user)
            setViewState(AccountUiState.ActiveStatusChanged(isActive))
        }
    }
}
