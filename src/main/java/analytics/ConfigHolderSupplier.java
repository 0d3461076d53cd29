/*
 * Provider of ConfigHolder that wraps a new ConfigHolderImpl in zzie, passes it through u0_2.g
 * once in the constructor, and forwards get to that delegate.
 */
package analytics;

import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.zzie;

public final class ConfigHolderSupplier implements Provider<ConfigHolder> {
    public static final ConfigHolderSupplier INSTANCE = new ConfigHolderSupplier();

    public final Provider<ConfigHolder> delegate;

    public ConfigHolderSupplier() {
        ConfigHolderImpl impl = new ConfigHolderImpl();
        zzie lazy = new zzie(impl);
        delegate = u0_2.g(lazy);
    }

    /**
     * Calls get on the shared holder and discards the result; returns true whenever both calls
     * return normally.
     */
    public static boolean checkEnabled() {
        INSTANCE.get().get();
        return true;
    }

    @Override
    public final ConfigHolder get() {
        return delegate.get();
    }
}
