/*
 * Builder for e0_2 records. Both constructors start from e0_2.v(), and the second one ignores its
 * u0_2 argument.
 */
package analytics;

import com.google.android.gms.internal.measurement.e0_2;
import com.google.android.gms.internal.measurement.u0_2;
import com.google.android.gms.internal.measurement.z0_2;

public final class UserPropertiesBuilder extends z0_2<e0_2, UserPropertiesBuilder> {
    public UserPropertiesBuilder() {
        super(e0_2.v());
    }

    public UserPropertiesBuilder(u0_2 unused) {
        super(e0_2.v());
    }
}
