// Stand-in for the app's R8-renamed Phenotype flag group (BooleanProvider): the flag service (the device's Play
// services app) is not here, so every experiment flag is off.
package analytics;

public final class BooleanProviderImpl implements BooleanProvider {
    @Override
    public boolean isEnabled() {
        return false;
    }
}
