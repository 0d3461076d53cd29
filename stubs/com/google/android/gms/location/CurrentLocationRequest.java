// Stand-in for Google Play services location's CurrentLocationRequest (needs the device's Play services app).
package com.google.android.gms.location;

import android.os.WorkSource;

/** A one-off request for the current location. */
public final class CurrentLocationRequest {
    /**
     * All arguments are ignored; the real request keeps them.
     */
    public CurrentLocationRequest(long maxUpdateAgeMillis, int granularity, int priority, long durationMillis,
                                  boolean bypass, WorkSource workSource) {
    }
}
