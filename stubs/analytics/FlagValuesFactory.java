// Stand-in for the app's R8-renamed Phenotype flag group (FlagValues): the flag service (the device's Play
// services app) is not here, so every experiment flag is off.
package analytics;

public final class FlagValuesFactory implements FlagValues {
    @Override
    public boolean isAlpha() {
        return false;
    }

    @Override
    public boolean isBeta() {
        return false;
    }

    @Override
    public boolean isDelta() {
        return false;
    }

    @Override
    public boolean isEpsilon() {
        return false;
    }

    @Override
    public boolean isGamma() {
        return false;
    }

    @Override
    public boolean isZeta() {
        return false;
    }
}
