// Stand-in for Google Play services location's LocationSettingsResponse (needs the device's Play services app).
package com.google.android.gms.location;

/** A passed location settings check: the device's location is on. */
public final class LocationSettingsResponse {
}
