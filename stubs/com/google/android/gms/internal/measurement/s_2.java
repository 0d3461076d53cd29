// Stand-in for the app's R8-renamed measurement client task: one call on the measurement service, run on
// the store's executor, with the wall-clock and the elapsed-realtime time it was made at.
package com.google.android.gms.internal.measurement;

import android.os.RemoteException;
import android.os.SystemClock;
import android.util.Log;

import analytics.AnalyticsImpl;

public abstract class s_2 implements Runnable {
    public final AnalyticsImpl store;
    public final boolean reportErrors;
    public final long timestamp;
    public final long elapsedRealtime;

    public s_2(AnalyticsImpl store, boolean reportErrors) {
        this.store = store;
        this.reportErrors = reportErrors;
        this.timestamp = System.currentTimeMillis();
        this.elapsedRealtime = SystemClock.elapsedRealtime();
    }

    public abstract void a() throws RemoteException;

    /** Answers the caller when the call could not be made; nothing by default. */
    public void b() {
    }

    /** Makes the call; when it fails (no service, remote error), b() answers instead. */
    @Override
    public final void run() {
        try {
            a();
        } catch (Exception error) {
            if (reportErrors) {
                Log.w("AnalyticsImpl", "Measurement call failed: " + error);
            }
            b();
        }
    }
}
