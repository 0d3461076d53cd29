// Stand-in for the app's R8-renamed builder of a measurement event entry message.
package analytics;

import com.google.android.gms.internal.measurement.h0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class EventEntry extends z0_2<h0_2, EventEntry> {
    public EventEntry() {
        super(h0_2.s());
    }
}
