package app.di;

import android.app.Service;

import dagger.hilt.android.components.ServiceComponent;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;

/**
 * Holds only the application component; the service field starts out null and the marker argument
 * is ignored.
 */
public final class ServiceComponentBuilderImpl implements ServiceComponentBuilder {
  public final AppComponent applicationImpl;

  public Service service;

  public ServiceComponentBuilderImpl(AppComponent applicationImpl,
      AccessMarker marker) {
    this.applicationImpl = applicationImpl;
  }

  @Override
  public ServiceComponentBuilderImpl service(Service service) {
    this.service = service;
    return this;
  }

  @Override
  public ServiceComponent build() {
    return new ServiceComponentImpl(applicationImpl, service);
  }
}
