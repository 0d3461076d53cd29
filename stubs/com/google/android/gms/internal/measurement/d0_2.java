// Stand-in for the app's R8-renamed measurement event-params message (protobuf-lite); its builder sets no field.
package com.google.android.gms.internal.measurement;

import analytics.EventParamsBuilder;

public final class d0_2 extends a1_2<d0_2, EventParamsBuilder> {
    private static final d0_2 DEFAULT = new d0_2();

    public static d0_2 u() {
        return DEFAULT;
    }
}
