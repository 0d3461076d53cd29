/*
 * Shares one FlagPair provider through instance. Each get() returns the result from the provider
 * that u0_2.g gives back for a zzie wrapping a new ConfigFactory.
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class ConfigSupplier implements Provider<FlagPair> {
    public static final ConfigSupplier instance = new ConfigSupplier();
    public final Provider<FlagPair> supplier = u0_2.g(new zzie(new ConfigFactory()));

    // Reads the flag once; the result is always true.
    public static boolean evaluate() {
        instance.get().isActive();
        return true;
    }

    @Override
    public final FlagPair get() {
        return this.supplier.get();
    }
}
