// Stand-in for the app's R8-renamed measurement event entry message (protobuf-lite); its builder sets no field.
package com.google.android.gms.internal.measurement;

import analytics.EventEntry;

public final class h0_2 extends a1_2<h0_2, EventEntry> {
    private static final h0_2 DEFAULT = new h0_2();

    public static h0_2 s() {
        return DEFAULT;
    }
}
