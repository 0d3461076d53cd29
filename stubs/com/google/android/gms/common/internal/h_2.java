// Stand-in for the app's R8-renamed Play services Preconditions: the served one's checks.
package com.google.android.gms.common.internal;

public final class h_2 {
    public static void b(boolean condition, Object message) {
        Preconditions.checkArgument(condition, message);
    }

    public static <T> T j(T reference, Object message) {
        return Preconditions.checkNotNull(reference, message);
    }
}
