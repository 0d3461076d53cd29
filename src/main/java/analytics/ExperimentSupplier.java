/*
 * Shares one ToggleValues provider through instance. get() returns the result from the provider
 * that u0_2.g gives back for a zzie wrapping a new ExperimentFactory.
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class ExperimentSupplier implements Provider<ToggleValues> {
    public static final ExperimentSupplier instance = new ExperimentSupplier();
    public final Provider<ToggleValues> supplier = u0_2.g(new zzie(new ExperimentFactory()));

    @Override
    public final ToggleValues get() {
        return this.supplier.get();
    }
}
