// Stand-in for the app's R8-renamed Play services device-orientation request record.
package com.google.android.gms.location;

public final class zzw {
    public zzw(boolean enabled, long intervalMillis, float smallestAngleChange, long expirationTime, int numUpdates) {
    }
}
