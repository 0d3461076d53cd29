package common

import android.app.Activity
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.tasks.OnFailureListener

/**
 * A failed location settings check: when the user can resolve it (location is off), the resolution
 * is started through [launcher], whose callback gets the result. Other failures are ignored.
 */
class LocationSettingsListener(
    private val launcher: ActivityResultLauncher<IntentSenderRequest>,
    private val activity: Activity
) : OnFailureListener {

    override fun onFailure(exception: Exception) {
        // Nothing is launched once the activity is finishing, so no resolution starts for a
        // closing screen.
        if (exception is ResolvableApiException && !activity.isFinishing) {
            // resolution is a PendingIntent; the launcher takes it wrapped as an
            // IntentSenderRequest.
            launcher.launch(IntentSenderRequest.Builder(exception.resolution).build())
        }
    }
}
