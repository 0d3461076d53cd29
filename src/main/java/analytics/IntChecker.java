package analytics;

/** A checker for int values. */
public interface IntChecker {

  /**
   * Checks an int value.
   *
   * @param num integer to check.
   */
  boolean check(int num);
}
