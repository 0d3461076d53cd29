package app.di;

import android.app.Service;

import builders.ServiceBuilder;

/**
 * Holds only the application component; the service field starts out null and the module argument
 * is ignored.
 */
public final class ServiceComponentBuilderImpl implements ServiceBuilder {
  public final AppComponent applicationImpl;

  public Service service;

  public ServiceComponentBuilderImpl(AppComponent applicationImpl,
      ActivityRetainedModule activityRetainedModuleParam) {
    this.applicationImpl = applicationImpl;
  }
}
