/*
 * Turns activity and permission results from an InActiveBottomSheet's launchers into work on its
 * view model. Each callback reads the sheet's viewModel when the result arrives, then uses that
 * view model's context and setEvent inside apply. A successful outcome starts GeoLocationService
 * in the foreground, and any other outcome is sent back as a UI event for the sheet to react to.
 */
package app.blocker.injection

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.core.content.ContextCompat
import androidx.core.location.LocationManagerCompat
import presentation.UiEvent
import sa.belrario.rahalapp.R
import sa.belrario.rahalapp.data.exception.CustomException
import sa.belrario.rahalapp.feature.blocker.BlockerActivity
import sa.belrario.rahalapp.feature.blocker.InActiveBottomSheet
import sa.belrario.rahalapp.service.GeoLocationService

/**
 * Only RESULT_OK counts as success; a cancelled result or any other result code raises the
 * location-permission blocker instead.
 */
class BlockerResultCallback(
    private val sheet: InActiveBottomSheet
) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        sheet.viewModel.apply {
            if (result.resultCode == Activity.RESULT_OK) {
                ContextCompat.startForegroundService(context, Intent(context, GeoLocationService::class.java))
            } else {
                setEvent(UiEvent.BlockerEvent(BlockerActivity.BlockerType.LOCATION_PERMISSION))
            }
        }
    }
}

class BlockerPermissionCallback(
    private val sheet: InActiveBottomSheet
) : ActivityResultCallback<Boolean?> {
    /**
     * A null result takes the same denied branch as false, because only an exact true passes the
     * check.
     */
    override fun onActivityResult(result: Boolean?) {
        sheet.viewModel.apply {
            if (result == true) {
                val locationManager = context
                    .getSystemService(Context.LOCATION_SERVICE) as LocationManager
                // The service is only started while location services are switched on
                if (LocationManagerCompat.isLocationEnabled(locationManager)) {
                    // ContextCompat calls startForegroundService on newer platforms and
                    // startService on older ones.
                    ContextCompat.startForegroundService(context, Intent(context, GeoLocationService::class.java))
                    setEvent(LocationState.Enabled)
                } else {
                    setEvent(LocationState.Disabled)
                }
            } else {
                setEvent(
                    UiEvent.ErrorEvent(
                        CustomException.newException(
                            R.string.location_permission_required,
                            -1,
                            -1
                        )
                    )
                )
            }
        }
    }
}
