// Stand-in for Google Play services location's LocationCallback (needs the device's Play services app).
package com.google.android.gms.location;

/** Receives the updates of FusedLocationProviderClient.requestLocationUpdates. */
public abstract class LocationCallback {
    public void onLocationResult(LocationResult result) {
    }
}
