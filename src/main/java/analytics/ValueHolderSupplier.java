/*
 * Raw-typed Provider that wraps a new ValueHolderImpl in zzie, passes it once through u0_2.g in
 * the constructor, and forwards every get to that delegate.
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class ValueHolderSupplier implements Provider {
    public static final ValueHolderSupplier INSTANCE = new ValueHolderSupplier();
    public final Provider<ValueHolder> delegate;

    public ValueHolderSupplier() {
        ValueHolderImpl impl = new ValueHolderImpl();
        zzie lazy = new zzie(impl);
        delegate = u0_2.g(lazy);
    }

    @Override
    public final Object get() {
        return delegate.get();
    }
}
