package app.di;

import builders.ActivityBuilder;
import caching.CachedSource;
import lifecycles.RetainedLifecycle;
import suppliers.ValueSource;

/**
 * Application-wide component. Its retained-lifecycle provider is wrapped in a cache, so get()
 * hands out one shared instance.
 */
public final class SingletonComponentImpl extends ActivityRetainedComponentBase {
  public final AppComponent applicationImpl;

  public final SingletonComponentImpl singletonImpl = this;

  public ValueSource provideActivityRetainedLifecycleProvider;

  public SingletonComponentImpl(AppComponent applicationImpl,
      ActivityRetainedModule activityRetainedModuleParam) {
    this.applicationImpl = applicationImpl;

    ValueSource source = new SwitchingProvider<>(applicationImpl, this, 0);
    Object unset = CachedSource.UNSET;
    // Wrap in a caching source unless it already caches.
    this.provideActivityRetainedLifecycleProvider = !(source instanceof CachedSource) ? new CachedSource<>(source) : source;
  }

  @Override
  public ActivityBuilder a() {
    // Each call builds a new activity component.
    return new ActivityComponentImpl(applicationImpl, singletonImpl, null);
  }

  @Override
  public RetainedLifecycle b() {
    return (RetainedLifecycle) provideActivityRetainedLifecycleProvider.get();
  }

  /**
   * The id argument is ignored; get() always creates a new instance and relies on the outer cache
   * for reuse.
   */
  public static final class SwitchingProvider<T> implements ValueSource<T> {
    public SwitchingProvider(AppComponent applicationImpl, SingletonComponentImpl singletonImpl, int id) {
    }

    @SuppressWarnings("unchecked")
    @Override
    public T get() {
      return (T) new dagger.hilt.android.internal.managers.c_2.d_2();
    }
  }
}
