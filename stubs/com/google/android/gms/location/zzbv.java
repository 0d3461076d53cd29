// Stand-in for the app's R8-renamed Play services location availability record.
package com.google.android.gms.location;

public final class zzbv {
    public final int cellStatus;
    public final int wifiStatus;
    public final long elapsedRealtimeNs;
    public final long secondElapsedRealtimeNs;

    public zzbv(int cellStatus, int wifiStatus, long elapsedRealtimeNs, long secondElapsedRealtimeNs) {
        this.cellStatus = cellStatus;
        this.wifiStatus = wifiStatus;
        this.elapsedRealtimeNs = elapsedRealtimeNs;
        this.secondElapsedRealtimeNs = secondElapsedRealtimeNs;
    }
}
