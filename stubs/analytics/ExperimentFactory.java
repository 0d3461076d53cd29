// Stand-in for the app's R8-renamed Phenotype flag group (ToggleValues): the flag service (the device's Play
// services app) is not here, so every experiment flag is off.
package analytics;

public final class ExperimentFactory implements ToggleValues {
    @Override
    public boolean isExpired() {
        return false;
    }

    @Override
    public boolean isValid() {
        return false;
    }
}
