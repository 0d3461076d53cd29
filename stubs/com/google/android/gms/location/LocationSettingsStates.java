// Stand-in for Google Play services location's LocationSettingsStates (needs the device's Play services app).
package com.google.android.gms.location;

/** Which location providers are usable and present. */
public final class LocationSettingsStates {
    public LocationSettingsStates(boolean gpsUsable, boolean networkLocationUsable, boolean bleUsable,
                                  boolean gpsPresent, boolean networkLocationPresent, boolean blePresent) {
    }
}
