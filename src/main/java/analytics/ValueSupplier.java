/*
 * Shares one raw-typed provider through instance. get() returns the ValueHolder from the provider
 * that u0_2.g gives back for a zzie wrapping a new ValueFactory.
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class ValueSupplier implements Provider {
    public static final ValueSupplier instance = new ValueSupplier();
    public final Provider<ValueHolder> supplier = u0_2.g(new zzie(new ValueFactory()));

    @Override
    public final Object get() {
        return this.supplier.get();
    }
}
