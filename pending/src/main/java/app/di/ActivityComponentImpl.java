package app.di;

import android.app.Activity;

import builders.ActivityBuilder;

/**
 * Keeps only the application and singleton components; the module argument is ignored and activity
 * starts out null.
 */
public final class ActivityComponentImpl implements ActivityBuilder {
  public final AppComponent applicationImpl;

  public final SingletonComponentImpl singletonImpl;

  public Activity activity;

  public ActivityComponentImpl(
      AppComponent applicationImpl, SingletonComponentImpl singletonImpl,
      ActivityRetainedModule activityRetainedModuleParam) {
    this.applicationImpl = applicationImpl;
    this.singletonImpl = singletonImpl;
  }
}
