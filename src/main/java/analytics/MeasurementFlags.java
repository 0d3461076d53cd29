/*
 * Exposes two boolean flags created once in the static initializer from a FlagFactory for one
 * namespace; each accessor reads its flag afresh through get() and unboxes it, while isEnabled is
 * fixed at true.
 */
package analytics;

public final class MeasurementFlags implements FlagSource {
    public static final Flag<Boolean> suppress1p;
    public static final Flag<Boolean> workerThreadFix;

    static {
        FlagFactory factory = new FlagFactory(Namespace.of("com.google.android.gms.measurement"));
        suppress1p = factory.booleanFlag("measurement.client.consent.suppress_1p_in_ga4f_install", true);
        workerThreadFix = factory.booleanFlag("measurement.client.consent.gmpappid_worker_thread_fix", true);
    }

    @Override
    public final boolean isSuppressed1p() {
        // Unboxing throws NullPointerException if the flag yields null.
        return suppress1p.get().booleanValue();
    }

    @Override
    public final boolean isWorkerThreadFixEnabled() {
        return workerThreadFix.get().booleanValue();
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
