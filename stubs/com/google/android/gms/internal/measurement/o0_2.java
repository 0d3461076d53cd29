// Stand-in for the app's R8-renamed measurement item message (protobuf-lite); its builder sets no field.
package com.google.android.gms.internal.measurement;

import analytics.ItemBuilder;

public final class o0_2 extends a1_2<o0_2, ItemBuilder> {
    private static final o0_2 DEFAULT = new o0_2();

    public static o0_2 s() {
        return DEFAULT;
    }
}
