// Stand-in for Google Play services maps' OnMapReadyCallback (the maps SDK needs the device's Play services app).
package com.google.android.gms.maps;

public interface OnMapReadyCallback {
    void onMapReady(GoogleMap map);
}
