// Stand-in for the app's R8-renamed measurement screen-event message (protobuf-lite); its builder sets no field.
package com.google.android.gms.internal.measurement;

import analytics.ScreenEventBuilder;

public final class g0_2 extends a1_2<g0_2, ScreenEventBuilder> {
    private static final g0_2 DEFAULT = new g0_2();

    public static g0_2 s() {
        return DEFAULT;
    }
}
