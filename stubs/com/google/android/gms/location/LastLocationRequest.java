// Stand-in for Google Play services location's LastLocationRequest (needs the device's Play services app).
package com.google.android.gms.location;

/** A request for the last known location. */
public final class LastLocationRequest {
    public LastLocationRequest(long maxUpdateAgeMillis, int granularity, boolean bypass) {
    }
}
