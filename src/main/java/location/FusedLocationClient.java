/*
 * Exposes two location calls on a Google API client built from a context with default settings.
 * getLastLocation wraps a type 1 LocationRemoteCall in an ApiCall and runs it, returning a task
 * for the last known location. requestLocationUpdates pairs a registration with a matching removal
 * that share one listener holder tied to a looper. It builds register and unregister operations
 * from them and posts the bundle as a message to the API manager's handler. The returned task
 * comes from the same TaskCompletionSource the manager is told about before the message is sent.
 */
package location;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresPermission;
import androidx.annotation.VisibleForTesting;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.ListenerRegistrationTask;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.common.api.internal.UnregisterListenerMethod;
import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Objects;

import apicalls.ApiCall;
import apicalls.ListenerRegistration;
import apicalls.PendingApiCall;
import apicalls.RegisterListenerOperation;
import apicalls.RegistrationCallback;

public class FusedLocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {
   @VisibleForTesting(
      otherwise = VisibleForTesting.PACKAGE_PRIVATE
   )
   public FusedLocationClient(@NonNull Context context) {
      super(context, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
   }

   @NonNull
   @RequiresPermission(
      anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}
   )
   public com.google.android.gms.tasks.Task<Location> getLastLocation() {
      ApiCall.Builder builder = new ApiCall.Builder<>();
      builder.remoteCall = new LocationRemoteCall(this);
      builder.methodId = 2414;
      return this.runCall(0, builder.build());
   }

   @NonNull
   @RequiresPermission(
      anyOf = {"android.permission.ACCESS_COARSE_LOCATION", "android.permission.ACCESS_FINE_LOCATION"}
   )
   public com.google.android.gms.tasks.Task<Void> requestLocationUpdates(@NonNull LocationRequest request, @NonNull LocationCallback callback, @Nullable Looper looper) {
      zzbf requestWrapper = zzbf.j(null, request);
      // When no looper is given, callbacks are delivered on the calling thread's looper. A thread
      // without one makes the call throw IllegalStateException before anything is registered.
      if (looper == null) {
         looper = Looper.myLooper();
         if (looper == null) {
            throw new IllegalStateException();
         }
      }

      String callbackName = LocationCallback.class.getSimpleName();
      // The holder ties the callback to the looper, and its listener key is what the unregister
      // operation uses later to find this registration.
      ListenerHolder holder = new ListenerHolder<>(looper, callback, callbackName);
      // The removal is built first because the registration keeps a reference to it.
      LocationUpdatesRemoval unregisterCall = new LocationUpdatesRemoval(this, holder);
      LocationUpdatesRegistration registerCall = new LocationUpdatesRegistration(this, unregisterCall, holder, requestWrapper);
      RegistrationMethods.Builder methods = new RegistrationMethods.Builder<>();
      methods.register = registerCall;
      methods.unregister = unregisterCall;
      methods.holder = holder;
      methods.methodKey = 2436;
      Preconditions.checkArgument(true, "Must set unregister function");
      Preconditions.checkArgument(methods.holder != null, "Must set holder");
      ListenerHolder.ListenerKey key = methods.holder.listenerKey;
      Preconditions.checkNotNull(key, "Key must not be null");
      RegisterListenerOperation registerOperation = new RegisterListenerOperation(methods, methods.holder, null, true, methods.methodKey);
      UnregisterListenerMethod unregisterOperation = new UnregisterListenerMethod(methods, key);
      RegistrationCallback registrationCallback = RegistrationCallback.DEFAULT;
      // This fails when the holder's key is null, which the message reports as an already released
      // listener.
      Preconditions.checkNotNull(methods.holder.listenerKey, "Listener has already been released.");
      GoogleApiManager manager = this.manager;
      Objects.requireNonNull(manager);
      TaskCompletionSource completer = new TaskCompletionSource<>();
      // The manager is told about the call before the message is posted, using the same completer
      // that the returned task comes from.
      manager.onCallPosted(completer, methods.methodKey, this);
      ListenerRegistrationTask registration = new ListenerRegistrationTask(new ListenerRegistration(registerOperation, unregisterOperation, registrationCallback), completer);
      // Hand the registration over to the API manager's handler thread
      Handler handler = manager.handler;
      // The manager's current sequence value is captured together with the pending call.
      handler.sendMessage(handler.obtainMessage(8, new PendingApiCall(registration, manager.sequence.get(), this)));
      return completer.getTask();
   }
}
