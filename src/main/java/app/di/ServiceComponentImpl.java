/*
 * Service-level component that fills fields of two services from providers held by the application
 * component.
 */
package app.di;

import android.app.Service;

import sa.belrario.rahalapp.core.notification.FirebaseMessagingServiceLocal;
import sa.belrario.rahalapp.service.GeoLocationService;

public final class ServiceComponentImpl extends ServiceComponentBase {
  public final AppComponent applicationImpl;

  public ServiceComponentImpl(AppComponent applicationImpl, Service serviceParam) {
    this.applicationImpl = applicationImpl;
  }

  @Override
  public void injectGeoLocationService(GeoLocationService service) {
    // Takes a value from profileRepoProvider on each call, so the provider decides whether that
    // value is shared.
    service.profileRepo = applicationImpl.profileRepoProvider.get();
  }

  @Override
  public void injectFirebaseMessagingServiceLocal(FirebaseMessagingServiceLocal local) {
    // Same pattern, using fcmTokenManagerProvider.
    local.fcmTokenManagerService = applicationImpl.fcmTokenManagerProvider.get();
  }
}
