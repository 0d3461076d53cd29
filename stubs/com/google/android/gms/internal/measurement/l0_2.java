// Stand-in for the app's R8-renamed measurement config message (protobuf-lite); its builder sets no field.
package com.google.android.gms.internal.measurement;

import analytics.ConfigBuilder;

public final class l0_2 extends a1_2<l0_2, ConfigBuilder> {
    private static final l0_2 DEFAULT = new l0_2();

    public static l0_2 s() {
        return DEFAULT;
    }
}
