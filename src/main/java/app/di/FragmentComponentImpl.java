package app.di;

import androidx.fragment.app.Fragment;

import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;

/**
 * Holds the parent components for a fragment; the fragment field starts out null.
 */
public final class FragmentComponentImpl implements FragmentComponentBuilder {
  public final AppComponent applicationImpl;

  public final SingletonComponentImpl singletonImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl;

  public Fragment fragment;

  /**
   * The module parameter is not stored.
   */
  public FragmentComponentImpl(AppComponent applicationImpl,
      SingletonComponentImpl singletonImpl,
      ActivityRetainedComponentImpl activityRetainedComponentImpl,
      ActivityRetainedModule activityRetainedModuleParam) {
    this.applicationImpl = applicationImpl;
    this.singletonImpl = singletonImpl;
    this.activityRetainedComponentImpl = activityRetainedComponentImpl;
  }

  @Override
  public FragmentComponentImpl fragment(Fragment fragment) {
    this.fragment = fragment;
    return this;
  }

  @Override
  public FragmentComponent build() {
    return new ViewWithFragmentComponentImpl(applicationImpl, singletonImpl, activityRetainedComponentImpl, fragment);
  }
}
