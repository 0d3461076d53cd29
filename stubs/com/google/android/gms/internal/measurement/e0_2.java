// Stand-in for the app's R8-renamed measurement user-properties message (protobuf-lite); its builder sets no field.
package com.google.android.gms.internal.measurement;

import analytics.UserPropertiesBuilder;

public final class e0_2 extends a1_2<e0_2, UserPropertiesBuilder> {
    private static final e0_2 DEFAULT = new e0_2();

    public static e0_2 v() {
        return DEFAULT;
    }
}
