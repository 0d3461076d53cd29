/*
 * Creates activity components on demand, and each one receives this instance as its parent; the
 * lifecycle object comes from SwitchingProvider through the DoubleCheck cache.
 */
package app.di;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityRetainedComponentManager_Lifecycle_Factory;
import dagger.internal.DoubleCheck;
import javax.inject.Provider;

/**
 * Activity-retained component. Its retained-lifecycle provider is wrapped in a cache, so get()
 * hands out one shared instance.
 */
public final class ActivityRetainedComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponent applicationImpl;

  public final ActivityRetainedComponentImpl activityRetainedComponentImpl = this;

  /**
   * This is a raw Provider, so getActivityRetainedLifecycle has to cast the result.
   */
  public Provider provideActivityRetainedLifecycleProvider;

  public ActivityRetainedComponentImpl(AppComponent applicationImpl,
      AccessMarker marker) {
    this.applicationImpl = applicationImpl;

    // SwitchingProvider keeps none of its constructor arguments, and its get builds a new
    // lifecycle through the library factory.
    Provider source = new SwitchingProvider<>(applicationImpl, this, 0);
    // Wrap in a caching source unless it already caches.
    this.provideActivityRetainedLifecycleProvider = DoubleCheck.provider(source);
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Each call gives a new builder, so each activity gets its own component.
    return new ActivityComponentBuilderImpl(applicationImpl, activityRetainedComponentImpl, null);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }

  /**
   * Uncached source; the only caching comes from the DoubleCheck wrapper in the constructor.
   */
  public static final class SwitchingProvider<T> implements Provider<T> {
    public SwitchingProvider(AppComponent applicationImpl, ActivityRetainedComponentImpl activityRetainedComponentImpl, int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) ActivityRetainedComponentManager_Lifecycle_Factory.newInstance();
    }
  }
}
