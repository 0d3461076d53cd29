// Stand-in for Google Play services location's LocationRequest (needs the device's Play services app).
package com.google.android.gms.location;

/** How often and how precisely location updates are wanted. */
public final class LocationRequest {
}
