// Stand-in for Google Play services location's LocationResult (needs the device's Play services app).
package com.google.android.gms.location;

/** The locations of one update. */
public final class LocationResult {
}
