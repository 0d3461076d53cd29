// Stand-in for the app's R8-renamed builder of a measurement item message.
package analytics;

import com.google.android.gms.internal.measurement.o0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class ItemBuilder extends z0_2<o0_2, ItemBuilder> {
    public ItemBuilder() {
        super(o0_2.s());
    }
}
