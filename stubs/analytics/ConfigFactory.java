// Stand-in for the app's R8-renamed Phenotype flag group (FlagPair): the flag service (the device's Play
// services app) is not here, so every experiment flag is off.
package analytics;

public final class ConfigFactory implements FlagPair {
    @Override
    public boolean isActive() {
        return false;
    }

    @Override
    public boolean isPending() {
        return false;
    }
}
