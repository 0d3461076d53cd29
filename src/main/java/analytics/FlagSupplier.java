/*
 * Shares one FlagValues provider through instance. get() returns the result from the provider that
 * u0_2.g gives back for a zzie wrapping a new FlagValuesFactory, and evaluate() reads its value
 * through that same get().
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class FlagSupplier implements Provider<FlagValues> {
    public static final FlagSupplier instance = new FlagSupplier();
    public final Provider<FlagValues> supplier = u0_2.g(new zzie(new FlagValuesFactory()));

    // Reads the flag once; the result is always true.
    public static boolean evaluate() {
        instance.get().isDelta();
        return true;
    }

    @Override
    public final FlagValues get() {
        return this.supplier.get();
    }
}
