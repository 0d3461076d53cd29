/*
 * Gives the messaging service its injected fields. onCreate calls inject, which casts the lazily
 * created service component to the service's injector and injects the service before
 * FirebaseMessagingService's own onCreate runs.
 */
package messaging;

import androidx.annotation.CallSuper;

import app.notification.injection.FirebaseMessagingServiceLocal_GeneratedInjector;
import com.google.firebase.messaging.FirebaseMessagingService;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import sa.belrario.rahalapp.core.notification.FirebaseMessagingServiceLocal;

/**
 * Hilt's base for FirebaseMessagingServiceLocal (Hilt_FirebaseMessagingServiceLocal): its fields are
 * injected in onCreate, before the service's own onCreate runs.
 */
public abstract class BaseMessagingService extends FirebaseMessagingService implements GeneratedComponentManager<Object> {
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
    // The volatile field, together with a second null check under the lock, keeps a single
    // ServiceComponentManager even when threads race here.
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
      // Setting the flag first makes any later inject call a no-op.
      injected = true;
      ((FirebaseMessagingServiceLocal_GeneratedInjector) generatedComponent())
          .injectFirebaseMessagingServiceLocal((FirebaseMessagingServiceLocal) this);
    }
  }
}
