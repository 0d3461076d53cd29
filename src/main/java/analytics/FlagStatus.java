/*
 * Declares two boolean queries, isAvailable and isEnabled, for implementers to answer.
 */
package analytics;

public interface FlagStatus {
    boolean isAvailable();

    boolean isEnabled();
}
