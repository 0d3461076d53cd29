/*
 * Completes one TaskCompletionSource from either of two sources. As a ResultListener, it turns a
 * LocationSettingsResult into a task value or an exception according to its status. As a
 * Continuation, it copies a finished task's Location or exception into the completer.
 */
package location;

import android.location.Location;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.ResolvableApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import apicalls.ResultListener;

public final class LocationSettingsResultHandler implements com.google.android.gms.tasks.Continuation, ResultListener {

   public final TaskCompletionSource completer;

   public LocationSettingsResultHandler(TaskCompletionSource completer, int kind) {
      switch (kind) {
         case 1:
            this.completer = completer;
            break;
         default:
            this.completer = completer;

      }
   }

   @Override
   public final void onResult(Object result) {
      Status status = ((LocationSettingsResult) result).getStatus();
      TaskCompletionSource target;
      // A successful status completes the task with the wrapped result. A status with a resolution
      // becomes a ResolvableApiException, so callers can start a resolution; any other failure
      // becomes a plain ApiException.
      if (status.isSuccess()) {
         target = this.completer;
         // Wrapping the result in a type 0 LocationRemoteCall lets the task value carry the whole
         // settings result.
         LocationRemoteCall response = new LocationRemoteCall((LocationSettingsResult) result);
         target.setResult(response);
      } else if (status.getResolution() != null) {
         target = this.completer;
         ResolvableApiException resolvableException = new ResolvableApiException(status);
         target.setException(resolvableException);
      } else {
         target = this.completer;
         ApiException apiException = new ApiException(status);
         target.setException(apiException);
      }

   }

   @Override
   public final Object then(com.google.android.gms.tasks.Task task) {
      TaskCompletionSource target = this.completer;
      if (task.isSuccessful()) {
         // A successful task is expected to hold a Location; any other result type fails this
         // cast.
         Location location = (Location) task.getResult();
         target.setResult(location);
      } else {
         Exception exception = task.getException();
         // A failed task must carry an exception; a null one throws here instead of completing the
         // completer.
         Objects.requireNonNull(exception, "null reference");
         target.setException(exception);
      }

      // The continuation's own task gets null, while the real outcome travels through the
      // completer.
      return null;
   }
}
