package app.notification.injection;

import sa.belrario.rahalapp.core.notification.FirebaseMessagingServiceLocal;

/**
 * Hilt's injector for FirebaseMessagingServiceLocal: the component that builds it implements this.
 */
public interface FirebaseMessagingServiceLocal_GeneratedInjector {
  /**
   * BaseMessagingService.inject casts the service component to this interface and calls it.
   */
  void injectFirebaseMessagingServiceLocal(FirebaseMessagingServiceLocal firebaseMessagingServiceLocal);
}
