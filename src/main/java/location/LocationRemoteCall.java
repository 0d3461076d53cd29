/*
 * Runs one of three kinds of work on the connected location service client and completes the given
 * TaskCompletionSource. The kind is taskType, which is fixed by the constructor used. Type 1
 * fetches the last location, type 2 submits a settings check whose reply arrives through
 * LocationSettingsResultHandler, and type 0 only hands itself back as a task result.
 */
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.GmsClient;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import callbacks.SettingsCallbackStub;

public class LocationRemoteCall implements RemoteCall {

   // 1 fetches the last location, 2 runs a location settings check, 0 completes the task with its result
   public final int taskType;

   /**
    * Holds the client, the settings request or the settings result, matching taskType; accept
    * casts it back according to that type.
    */
   public Object payload;


   public LocationRemoteCall(FusedLocationClient fusedLocationClient) {
      this.taskType = 1;
      this.payload = fusedLocationClient;
   }

   public LocationRemoteCall(LocationSettingsRequest settingsRequest) {
      this.taskType = 2;
      this.payload = settingsRequest;
   }


   /**
    * Type 0 only wraps a settings result as a task value; a(...) completes the task with it.
    */
   public LocationRemoteCall(LocationSettingsResult settingsResult) {
      this.taskType = 0;
      this.payload = settingsResult;
   }

   @Override
   public void accept(Object client, Object taskSource) throws RemoteException {
      int taskType = this.taskType;

      LocationSettingsRequest settingsRequest;
      TaskCompletionSource completer;
      switch (taskType) {
         case 1:
            FusedLocationClient fusedLocationClient = (FusedLocationClient) this.payload;
            com.google.android.gms.internal.location.j_2 locationClient = (com.google.android.gms.internal.location.j_2) client;
            completer = (TaskCompletionSource) taskSource;
            // The request and the callback are built before the feature check because both
            // branches report through the same callback.
            LastLocationRequest lastLocationRequest = new LastLocationRequest(Long.MAX_VALUE, 0, false);
            LastLocationCallback callback = new LastLocationCallback(completer, 1);
            Objects.requireNonNull(locationClient);
            // Depending on the GET_LAST_LOCATION feature check, the request either goes to the
            // service along with the callback, or the service's synchronous reply is passed to the
            // callback with a success status. Either way the task completes through the callback.
            if (locationClient.H(LocationFeatures.GET_LAST_LOCATION)) {
               ((com.google.android.gms.internal.location.e_2) locationClient.getService()).s0(lastLocationRequest, callback);
            } else {
               callback.onLastLocation(Status.RESULT_SUCCESS, ((com.google.android.gms.internal.location.e_2) locationClient.getService()).zzd());
            }

            break;
         case 0:
            ((TaskCompletionSource) taskSource).setResult(this);
            break;
         // Type 2: the payload is a LocationSettingsRequest.
         default:
            settingsRequest = (LocationSettingsRequest) this.payload;
            GmsClient serviceClient = (com.google.android.gms.internal.location.j_2) client;
            completer = (TaskCompletionSource) taskSource;
            LocationSettingsResultHandler resultHandler = new LocationSettingsResultHandler(completer, 1);
            Objects.requireNonNull(serviceClient);
            // Any taskType other than 0 or 1 reaches this branch, so the cast above expects a
            // LocationSettingsRequest. A null request fails this check before anything is sent to
            // the service.
            Preconditions.checkArgument(settingsRequest != null, "locationSettingsRequest can't be null nor empty.");
            SettingsCallbackStub callbackStub = new SettingsCallbackStub(resultHandler);
            ((com.google.android.gms.internal.location.e_2) serviceClient.getService()).L(settingsRequest, callbackStub, null);
      }

   }
}
