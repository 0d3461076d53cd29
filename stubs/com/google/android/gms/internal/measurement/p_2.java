// Stand-in for the app's R8-renamed measurement event-listener binder stub: receives logged events.
package com.google.android.gms.internal.measurement;

import android.os.Bundle;

public abstract class p_2 {
    /** One event: its name, origin, parameters and time. */
    public abstract void x(String name, String origin, Bundle params, long timestamp);

    /** Identifies the wrapped listener. */
    public abstract int zzd();
}
