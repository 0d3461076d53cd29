/*
 * Builder for the activity-retained component, which needs only the application graph; build
 * creates a new ActivityRetainedComponentImpl on every call.
 */
package app.di;

import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;

/**
 * Holds only the application component; the marker argument is ignored.
 */
public final class ActivityRetainedComponentBuilderImpl implements ActivityRetainedComponentBuilder {
  public final AppComponent applicationImpl;

  public ActivityRetainedComponentBuilderImpl(AppComponent applicationImpl,
      AccessMarker marker) {
    this.applicationImpl = applicationImpl;
  }

  @Override
  public ActivityRetainedComponent build() {
    // Passes null for the marker, so no marker instance is needed.
    return new ActivityRetainedComponentImpl(applicationImpl, null);
  }
}
