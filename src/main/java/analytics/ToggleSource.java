/*
 * Two separate boolean queries, one asking whether on, one whether off.
 */
package analytics;

public interface ToggleSource {
    boolean isOn();

    boolean isOff();
}
