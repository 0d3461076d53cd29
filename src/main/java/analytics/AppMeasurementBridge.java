/*
 * Adapts the p_2 callback to an EventLogger: x hands each event's name, parameter string, bundle
 * and timestamp to the logger unchanged.
 */
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.p_2;

public final class AppMeasurementBridge extends p_2 {
    public final EventLogger logger;

    public AppMeasurementBridge(EventLogger logger) {
        this.logger = logger;
    }

    @Override
    public final void x(String name, String parameters, Bundle params, long timestamp) {
        this.logger.logEvent(name, parameters, params, timestamp);
    }

    @Override
    public final int zzd() {
        // Two bridges around the same logger return equal values.
        return System.identityHashCode(this.logger);
    }
}
