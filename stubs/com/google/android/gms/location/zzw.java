// Stand-in for the app's R8-renamed Play services device-orientation request record.
package com.google.android.gms.location;

public final class zzw {
    public final boolean enabled;
    public final long intervalMillis;
    public final float smallestAngleChange;
    public final long expirationTime;
    public final int numUpdates;

    public zzw(boolean enabled, long intervalMillis, float smallestAngleChange, long expirationTime, int numUpdates) {
        this.enabled = enabled;
        this.intervalMillis = intervalMillis;
        this.smallestAngleChange = smallestAngleChange;
        this.expirationTime = expirationTime;
        this.numUpdates = numUpdates;
    }
}
