package app.di;

/**
 * The module argument the builders take and ignore; callers pass null.
 */
public final class ActivityRetainedModule {
  private ActivityRetainedModule() {
  }
}
