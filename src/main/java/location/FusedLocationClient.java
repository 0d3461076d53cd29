package location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.LocationRequest;

import java.util.Objects;

import analytics.LocationUpdatesRegistration;

import apicalls.ApiCall;
import apicalls.ListenerRegistration;
import apicalls.PendingApiCall;
import apicalls.RegisterListenerOperation;
import apicalls.RegistrationCallback;

import tasks.TaskCompleter;

/**
 * Client for the fused location API, bound to LocationServices.API; other location calls go
 * through the API manager held by the base class.
 */
public class FusedLocationClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2> {
   @VisibleForTesting(
      otherwise = 3
   )
   public FusedLocationClient(@NonNull Context context) {
      super(context, LocationServices.API, com.google.android.gms.common.api.a_2.d_2.G, com.google.android.gms.common.api.b_2.a_2.c);
   }

   /**
    * Completes through a LocationRemoteCall of type 1, which reads the last location and fails
    * over to a status-based path when the service lacks that feature.
    */
   @NonNull
   @RequiresPermission(
      anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}
   )
   public com.google.android.gms.tasks.Task<Location> getLastLocation() {
      ApiCall.Builder builder = new ApiCall.Builder<>();
      builder.remoteCall = new LocationRemoteCall(this);
      builder.methodId = 2414;
      return this.c(0, builder.build());
   }

   @NonNull
   @RequiresPermission(
      anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}
   )
   public com.google.android.gms.tasks.Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, @Nullable Looper looper) {
      // Looper resolution must happen before the listener holder is built, since the holder
      // delivers callbacks on that looper.
      zzbf requestWrapper = zzbf.j(null, request);
      if (looper == null) {
         looper = Looper.myLooper();
         // A thread with no looper cannot receive callbacks, so calling from such a thread without
         // passing a looper throws IllegalStateException.
         if (looper == null) {
            throw new IllegalStateException();
         }
      }

      String callbackName = LocationCallback.class.getSimpleName();
      com.google.android.gms.common.api.internal.e_2 holder = new com.google.android.gms.common.api.internal.e_2<>(looper, callback, callbackName);
      com.google.android.gms.location.a_2 unregisterCall = new com.google.android.gms.location.a_2(this, holder);
      // The registration and unregistration calls share one holder, so removing the listener later
      // uses the same key this registration creates.
      LocationUpdatesRegistration registerCall = new LocationUpdatesRegistration(this, unregisterCall, holder, requestWrapper);
      com.google.android.gms.common.api.internal.g_2 methods = new com.google.android.gms.common.api.internal.g_2<>();
      methods.a = registerCall;
      methods.b = unregisterCall;
      methods.c = holder;
      methods.d = 2436;
      // These checks run before the operations are built; a holder whose key has been released
      // fails here instead of on the handler thread.
      Preconditions.checkArgument(true, "Must set unregister function");
      Preconditions.checkArgument(methods.c != null, "Must set holder");
      com.google.android.gms.common.api.internal.e_2.a_2 key = methods.c.c;
      Preconditions.checkNotNull(key, "Key must not be null");
      RegisterListenerOperation registerOperation = new RegisterListenerOperation(methods, methods.c, null, true, methods.d);
      com.google.android.gms.common.api.internal.m_2 unregisterOperation = new com.google.android.gms.common.api.internal.m_2(methods, key);
      RegistrationCallback registrationCallback = RegistrationCallback.DEFAULT;
      Preconditions.checkNotNull(methods.c.c, "Listener has already been released.");
      com.google.android.gms.common.api.internal.c_2 manager = this.j;
      Objects.requireNonNull(manager);
      TaskCompleter completer = new TaskCompleter<>();
      // The completer is registered with the manager first, so the returned task is tied to the
      // manager before the message is posted.
      manager.g(completer, methods.d, this);
      com.google.android.gms.common.api.internal.p_2 registration = new com.google.android.gms.common.api.internal.p_2(new ListenerRegistration(registerOperation, unregisterOperation, registrationCallback), completer);
      // Hand the registration over to the API manager's handler thread
      Handler handler = manager.n;
      // The work is posted to the manager's handler, so registration happens later on that thread
      // and this method returns without waiting.
      handler.sendMessage(handler.obtainMessage(8, new PendingApiCall(registration, manager.i.get(), this)));
      return completer.task;
   }
}
