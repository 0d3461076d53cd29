/*
 * Decides whether the blocker may close, and reports the result to the sheet as events through
 * BaseVM's setEvent. getUserActiveStatus reads the profile. When the user is active, it starts
 * GeoLocationService as a foreground service and posts LocationState.Enabled. enableActiveStatus
 * switches the status on, saves the returned user and posts Enabled. Each launch maps an error to
 * an INACTIVE BlockerEvent, so the sheet sees either Enabled or INACTIVE.
 */
package sa.belrario.rahalapp.feature.blocker

import android.app.Application
import android.content.Context
import android.content.Intent
import androidx.core.content.ContextCompat
import app.blocker.injection.LocationState
import dagger.hilt.android.lifecycle.HiltViewModel
import presentation.UiEvent
import sa.belrario.rahalapp.core.platform.BaseVM
import sa.belrario.rahalapp.data.repository.BaseRepo
import sa.belrario.rahalapp.data.repository.ProfileRepo
import sa.belrario.rahalapp.service.GeoLocationService
import storage.UserManager
import dispatchers.DispatcherProvider
import javax.inject.Inject

@HiltViewModel
class BlockerViewModel @Inject constructor(private val userManager: UserManager,
                                           private val profileRepo: ProfileRepo,
                                           val application: Application,
                                           schedulerProvider: DispatcherProvider,
                                           baseRepo: BaseRepo
):BaseVM(schedulerProvider, baseRepo) {
    var isActiveEnabled = false

    /** The application, for the sheets' result callbacks. */
    val context: Context
        get() = application

    /** Hands a location outcome to the sheet (Enabled closes the blocker). */
    fun updateLocationState(state: LocationState) = setEvent(state)

    /**
     * Location permission was granted: the driver's status is checked as when location comes on.
     */
    fun onPermissionGranted() = getUserActiveStatus()

    /**
     * Only isActive == true counts as active. A false or null value posts the INACTIVE event, the
     * same as a failed request.
     */
    fun getUserActiveStatus() {
        launch(
          onError = {
              setEvent(UiEvent.BlockerEvent(BlockerActivity.BlockerType.INACTIVE))
              true
          },
          block = {
              val response = profileRepo.getUserModel()
              if (response.isActive == true) {
                  // The service is started from the application context before Enabled is posted,
                  // so it is already running when the sheet finishes the activity.
                  ContextCompat.startForegroundService(
                          application,
                          Intent(application, GeoLocationService::class.java)
                  )
                  setEvent(LocationState.Enabled)
              }
              else
                  setEvent(UiEvent.BlockerEvent(BlockerActivity.BlockerType.INACTIVE))

          })

    }

    /**
     * Enabled is posted once the user returned by toggleActiveStatus has been saved. No field of
     * that response is read first. If either call throws, the INACTIVE event is posted instead.
     */
    fun enableActiveStatus() {
        launch(
          onError = {
              setEvent(UiEvent.BlockerEvent(BlockerActivity.BlockerType.INACTIVE))
              true
          },
          block = {
              val response = profileRepo.toggleActiveStatus(active = true)
              userManager.saveUser(response)
              setEvent(LocationState.Enabled)
          })
    }
}
