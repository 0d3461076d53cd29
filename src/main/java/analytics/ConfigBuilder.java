/*
 * z0_2 builder for l0_2 messages, seeded in its constructor with whatever l0_2.s() returns.
 */
package analytics;

import com.google.android.gms.internal.measurement.l0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class ConfigBuilder extends z0_2<l0_2, ConfigBuilder> {
    public ConfigBuilder(u0_2 marker) {
        super(l0_2.s());
    }
}
