/*
 * A builder for the activity component. The constructor fixes both parent components,
 * activity(...) records the activity, and build() passes all three to ActivityComponentImpl.
 */
package app.di;

import android.app.Activity;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;

/**
 * Keeps only the application and activity-retained components; the marker argument is ignored and
 * activity starts out null.
 */
public final class ActivityComponentBuilderImpl implements ActivityComponentBuilder {
  public final AppComponent applicationImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public Activity activity;

  public ActivityComponentBuilderImpl(
      AppComponent applicationImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl,
      AccessMarker marker) {
    this.applicationImpl = applicationImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public ActivityComponentBuilderImpl activity(Activity activity) {
    this.activity = activity;
    // Returning this builder lets activity(...) and build() be chained.
    return this;
  }

  @Override
  public ActivityComponent build() {
    // If activity(...) was never called, the component is built with a null activity.
    return new ActivityComponentImpl(applicationImpl, activityRetainedComponentImpl, activity);
  }
}
