// Stand-in for the app's R8-renamed Firebase Remote Config fetch handler: its metadata client (g) and the
// HTTP codes of fetch failures worth retrying (j).
package com.google.firebase.remoteconfig.internal;

public final class c_2 {
    public static final int[] j = {429, 502, 503, 504};

    public final d_2 g;

    public c_2(d_2 metadata) {
        this.g = metadata;
    }
}
