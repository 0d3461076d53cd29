package app.di;

import builders.RetainedBuilder;

/**
 * Holds only the application component; the module argument is ignored.
 */
public final class ActivityRetainedComponentBuilderImpl implements RetainedBuilder {
  public final AppComponent applicationImpl;

  public ActivityRetainedComponentBuilderImpl(AppComponent applicationImpl,
      ActivityRetainedModule activityRetainedModuleParam) {
    this.applicationImpl = applicationImpl;
  }
}
