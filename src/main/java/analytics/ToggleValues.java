package analytics;

/**
 * Two boolean states of an experiment toggle.
 */
public interface ToggleValues {
    boolean isExpired();

    boolean isValid();
}
