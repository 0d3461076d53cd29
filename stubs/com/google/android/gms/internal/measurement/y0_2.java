// Stand-in for the app's R8-renamed protobuf-lite unknown-field set.
package com.google.android.gms.internal.measurement;

public final class y0_2 {
    public static int d;
}
