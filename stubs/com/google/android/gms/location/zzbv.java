// Stand-in for the app's R8-renamed Play services location availability record.
package com.google.android.gms.location;

public final class zzbv {
    public zzbv(int cellStatus, int wifiStatus, long elapsedRealtimeNs, long secondElapsedRealtimeNs) {
    }
}
