// Stand-in for the app's R8-renamed Phenotype flag group (ConfigHolder): the flag service (the device's Play
// services app) is not here, so every experiment flag is off.
package analytics;

public final class ConfigHolderImpl implements ConfigHolder {
    @Override
    public boolean get() {
        return false;
    }
}
