// Stand-in for the app's R8-renamed Play services last-location callback: completes the task with the answer.
package location;

import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LastLocationCallback {
    public final TaskCompletionSource<Location> completer;

    public LastLocationCallback(TaskCompletionSource<Location> completer, int kind) {
        this.completer = completer;
    }

    /** A successful status gives the location (null when none is known), any other an ApiException. */
    public void onLastLocation(Status status, Location location) {
        if (status.isSuccess()) {
            completer.setResult(location);
        } else {
            completer.setException(new ApiException(status));
        }
    }
}
