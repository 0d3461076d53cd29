// Stand-in for Google Play services location's LocationSettingsRequest (needs the device's Play services app).
package com.google.android.gms.location;

/** The location requests whose settings are to be checked. */
public final class LocationSettingsRequest {
}
