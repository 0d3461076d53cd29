// Stand-in for Google Play services location's LocationAvailability (needs the device's Play services app).
package com.google.android.gms.location;

/** Whether locations can currently be had. */
public final class LocationAvailability {
}
