package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Keeps only the application and singleton components; the module argument is ignored and activity
 * starts out null.
 */
public final class ActivityComponentImpl implements ActivityComponentBuilder {
  public final AppComponent applicationImpl;

  public final SingletonComponentImpl singletonImpl;

  public Activity activity;

  public ActivityComponentImpl(
      AppComponent applicationImpl, SingletonComponentImpl singletonImpl,
      ActivityRetainedModule activityRetainedModuleParam) {
    this.applicationImpl = applicationImpl;
    this.singletonImpl = singletonImpl;
  }

  @Override
  public ActivityComponentImpl activity(Activity activity) {
    this.activity = activity;
    return this;
  }

  @Override
  public ActivityComponent build() {
    return new ActivityRetainedComponentImpl(applicationImpl, singletonImpl, activity);
  }
}
