/*
 * Turns one of two measurement-service calls into a task. Which constructor builds the task fixes
 * mode, and mode fixes both the call that a() makes and the cast it applies to the shared payload
 * field.
 */
package analytics;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.s_2;

import java.util.Objects;

public final class ConditionalPropertyTask extends s_2 {
    // 0 sets a conditional user property, 1 registers an event listener
    public final int mode;
    public final AnalyticsImpl owner;
    /**
     * Holds a Bundle when mode is 0 and an EventListenerProxy when mode is 1. The casts in a()
     * only succeed because each constructor sets mode and payload together.
     */
    public final Object payload;

    public ConditionalPropertyTask(AnalyticsImpl analyticsImpl, Bundle bundle) {
        super(analyticsImpl, true);
        this.mode = 0;
        this.owner = analyticsImpl;
        this.payload = bundle;
    }

    @Override
    public final void a() throws RemoteException {
        switch (this.mode) {
            case 0: {
                k_2 measurementService = this.owner.service;
                // The owner's service is read here, when the task runs, not when it is built. A
                // null service throws a NullPointerException with the message "null reference".
                Objects.requireNonNull(measurementService, "null reference");
                measurementService.setConditionalUserProperty((Bundle) this.payload, this.timestamp);
                return;
            }
            default: {
                k_2 measurementService = this.owner.service;
                Objects.requireNonNull(measurementService, "null reference");
                measurementService.registerOnMeasurementEventListener((EventListenerProxy) this.payload);
                return;
            }
        }
    }

    public ConditionalPropertyTask(AnalyticsImpl analyticsImpl, EventListenerProxy listener) {
        super(analyticsImpl, true);
        this.mode = 1;
        this.owner = analyticsImpl;
        this.payload = listener;
    }
}
