// Stand-in for the app's R8-renamed Play services Preconditions.
package com.google.android.gms.common.internal;

public final class h_2 {
    /** Throws IllegalArgumentException with the message when the condition is false. */
    public static void b(boolean condition, Object message) {
        if (!condition) {
            throw new IllegalArgumentException(String.valueOf(message));
        }
    }

    /** Throws NullPointerException with the message when the reference is null. */
    public static <T> T j(T reference, Object message) {
        if (reference == null) {
            throw new NullPointerException(String.valueOf(message));
        }
        return reference;
    }
}
