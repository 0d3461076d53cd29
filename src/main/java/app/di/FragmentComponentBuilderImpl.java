/*
 * A builder for the fragment component, chained from its parents. The constructor fixes the
 * application, activity-retained and activity components, fragment(...) records the fragment, and
 * build() hands all four to FragmentComponentImpl.
 */
package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

public final class FragmentComponentBuilderImpl implements FragmentComponentBuilder {
  public final AppComponent applicationImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public final ActivityComponentImpl activityComponentImpl;

  public Fragment fragment;

  /**
   * The marker parameter is not stored.
   */
  public FragmentComponentBuilderImpl(AppComponent applicationImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityComponentImpl activityComponentImpl,
      AccessMarker marker) {
    this.applicationImpl = applicationImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
    this.activityComponentImpl = activityComponentImpl;
  }

  @Override
  public FragmentComponentBuilderImpl fragment(Fragment fragment) {
    this.fragment = fragment;
    // Returning this builder lets fragment(...) and build() be chained.
    return this;
  }

  @Override
  public FragmentComponent build() {
    // A build() without a prior fragment(...) passes a null fragment.
    return new FragmentComponentImpl(applicationImpl, activityRetainedComponentImpl, activityComponentImpl, fragment);
  }
}
