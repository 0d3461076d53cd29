/*
 * Builder for d0_2 records. Both constructors start from d0_2.u(), and the second one ignores its
 * u0_2 argument.
 */
package analytics;

import com.google.android.gms.internal.measurement.d0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class EventParamsBuilder extends z0_2<d0_2, EventParamsBuilder> {
    public EventParamsBuilder() {
        super(d0_2.u());
    }

    public EventParamsBuilder(u0_2 unused) {
        super(d0_2.u());
    }
}
