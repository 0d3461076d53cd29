// Stand-in for the app's R8-renamed Play services location request wrapper: a request with its tag, for the
// service; nothing here reads it.
package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

public final class zzbf {
    public static zzbf j(String tag, LocationRequest request) {
        return new zzbf();
    }
}
