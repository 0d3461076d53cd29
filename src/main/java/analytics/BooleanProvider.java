/*
 * Single query answering whether something is enabled, with no arguments.
 */
package analytics;

public interface BooleanProvider {
    boolean isEnabled();
}
