// Stand-in for the app's R8-renamed Play services location request wrapper: a request with its tag.
package com.google.android.gms.internal.location;

import com.google.android.gms.location.LocationRequest;

public final class zzbf {
    public final String tag;
    public final LocationRequest request;

    public zzbf(String tag, LocationRequest request) {
        this.tag = tag;
        this.request = request;
    }

    public static zzbf j(String tag, LocationRequest request) {
        return new zzbf(tag, request);
    }
}
