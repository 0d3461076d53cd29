/*
 * Checks whether the device's location settings allow high-accuracy requests. Only a failed check
 * leads anywhere: LocationSettingsListener then starts the resolution through the launcher.
 */
package location

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import common.LocationSettingsListener

/** Asks for location at high accuracy; when it is off, the resolution goes through [launcher]. */
fun enableHighAccuracyGps(activity: Activity, launcher: ActivityResultLauncher<IntentSenderRequest>) {
    val request = LocationRequest.create().setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY)
    // No success listener is added, so settings that already satisfy the request lead to nothing
    // further.
    LocationServices.getSettingsClient(activity)
        .checkLocationSettings(LocationSettingsRequest.Builder().addLocationRequest(request).build())
        .addOnFailureListener(LocationSettingsListener(launcher, activity))
}
