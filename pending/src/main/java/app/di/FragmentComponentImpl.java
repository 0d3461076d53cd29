package app.di;

import androidx.fragment.app.Fragment;

import builders.FragmentBuilder;

/**
 * Holds the parent components for a fragment; the fragment field starts out null.
 */
public final class FragmentComponentImpl implements FragmentBuilder {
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
}
