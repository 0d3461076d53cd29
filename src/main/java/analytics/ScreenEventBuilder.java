/*
 * Builder for g0_2 records, started from g0_2.s(). Its only constructor ignores the u0_2 argument.
 */
package analytics;

import com.google.android.gms.internal.measurement.g0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class ScreenEventBuilder extends z0_2<g0_2, ScreenEventBuilder> {
    public ScreenEventBuilder(u0_2 unused) {
        super(g0_2.s());
    }
}
