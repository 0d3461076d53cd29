package app.di;

/**
 * The marker argument the component constructors take so that only this package builds them;
 * callers pass null.
 */
public final class AccessMarker {
  /**
   * Private and never called here, so no instance exists and callers can only pass null.
   */
  private AccessMarker() {
  }
}
