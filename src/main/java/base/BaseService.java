/*
 * Gives a location service its injected fields. onCreate calls inject, which casts the lazily
 * created service component to the service's injector and injects the service before the
 * platform's onCreate runs. The class also checks the fine-location permission.
 */
package base;

import android.Manifest;
import android.app.Service;
import android.content.Context;
import android.content.pm.PackageManager;

import androidx.annotation.CallSuper;
import androidx.core.content.ContextCompat;

import app.service.injection.GeoLocationService_GeneratedInjector;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sa.belrario.rahalapp.service.GeoLocationService;

/**
 * Hilt's base for GeoLocationService (Hilt_GeoLocationService): its fields are injected in onCreate,
 * before the service's own onCreate runs.
 */
public abstract class BaseService extends Service implements GeneratedComponentManager<Object> {
  private volatile ServiceComponentManager componentManager;

  private final Object componentManagerLock = new Object();

  private boolean injected = false;

  @CallSuper
  @Override
  public void onCreate() {
    inject();
    super.onCreate();
  }

  @Override
  public final Object generatedComponent() {
    // Double-checked locking. The volatile read skips the lock once the manager exists, and the
    // second check under the lock keeps two racing threads from creating two managers.
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new ServiceComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  protected void inject() {
    if (!injected) {
      // The flag is set before injecting, so any repeat call does nothing.
      injected = true;
      ((GeoLocationService_GeneratedInjector) generatedComponent()).injectGeoLocationService((GeoLocationService) this);
    }
  }

  /** Whether the app may read the precise location. */
  public boolean checkLocationPermission(Context context) {
    return ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION)
        == PackageManager.PERMISSION_GRANTED;
  }
}
