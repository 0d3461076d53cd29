/*
 * Turns a request to begin or end an ad-unit exposure into a task. When the task runs, it passes
 * the unit name and the inherited elapsedRealtime value to the measurement service of the
 * AnalyticsImpl it was built with.
 */
package analytics;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.s_2;

import java.util.Objects;

public final class AdUnitExposureTask extends s_2 {
    public final String name;
    // 0 begins the exposure, any other value ends it
    public final int mode;
    public final AnalyticsImpl owner;

    public AdUnitExposureTask(AnalyticsImpl analyticsImpl, String name, int mode) {
        super(analyticsImpl, true);
        this.mode = mode;
        this.owner = analyticsImpl;
        this.name = name;
    }

    @Override
    public final void a() throws RemoteException {
        k_2 measurementService;
        // Neither branch reads the service from the owner until the task runs. If the service is
        // still null then, the branch throws a NullPointerException with the message "null
        // reference". The name is passed on exactly as it was stored.
        switch(this.mode) {
            case 0:
                measurementService = this.owner.service;
                Objects.requireNonNull(measurementService, "null reference");
                measurementService.beginAdUnitExposure(this.name, this.elapsedRealtime);
                return;
            default:
                measurementService = this.owner.service;
                Objects.requireNonNull(measurementService, "null reference");
                measurementService.endAdUnitExposure(this.name, this.elapsedRealtime);
                return;
        }
    }
}
