/*
 * Turns one of three measurement-service calls into a task, chosen by the constructor that builds
 * it. The Bundle constructor sets mode 0, the callback constructor mode 1 and the Activity
 * constructor mode 2. Mode decides both the call made in a() and the cast applied to the shared
 * payload field. The key and value strings are passed through unchanged to whichever call runs.
 */
package analytics;

import android.app.Activity;
import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.s_2;

import java.util.Objects;

public final class ScreenTask extends s_2 {
    /**
     * Holds a Bundle in mode 0, a ConditionalUserPropertiesCallback in mode 1 and an Activity in
     * mode 2. The casts in a() and b() depend on this pairing.
     */
    public final Object payload;
    // 0 clears a conditional user property, 1 reads them, 2 sets the current screen
    public final int mode;
    public final AnalyticsImpl owner;
    public final String key;
    public final String value;

    public ScreenTask(AnalyticsImpl analyticsImpl, Activity activity, String key, String value) {
        super(analyticsImpl, true);
        this.mode = 2;
        this.owner = analyticsImpl;
        this.payload = activity;
        this.key = key;
        this.value = value;
    }

    @Override
    public final void a() throws RemoteException {
        k_2 measurementService;
        // Modes 0 and 1 must match their cases exactly, while mode 2 is handled by the default
        // branch. Each branch reads the owner's service only when the task runs and throws a
        // NullPointerException if it is null.
        switch(this.mode) {
            case 0:
                measurementService = this.owner.service;
                Objects.requireNonNull(measurementService, "null reference");
                measurementService.clearConditionalUserProperty(this.key, this.value, (Bundle) this.payload);
                return;
            case 1:
                measurementService = this.owner.service;
                Objects.requireNonNull(measurementService, "null reference");
                measurementService.getConditionalUserProperties(this.key, this.value, (ConditionalUserPropertiesCallback) this.payload);
                return;
            default:
                measurementService = this.owner.service;
                Objects.requireNonNull(measurementService, "null reference");
                // The Activity is wrapped in an ObjectWrapper before the call.
                measurementService.setCurrentScreen(ObjectWrapper.wrap((Activity) this.payload), this.key, this.value, this.timestamp);
                return;
        }
    }

    @Override
    public void b() {
        switch (this.mode) {
            case 1:
                ((ConditionalUserPropertiesCallback) this.payload).onResult(null);
                return;
            default:
                return;
        }
    }

    public ScreenTask(AnalyticsImpl analyticsImpl, String key, String value, Bundle bundle) {
        super(analyticsImpl, true);
        this.mode = 0;
        this.owner = analyticsImpl;
        this.key = key;
        this.value = value;
        this.payload = bundle;
    }

    public ScreenTask(AnalyticsImpl analyticsImpl, String key, String value, ConditionalUserPropertiesCallback callback) {
        super(analyticsImpl, true);
        this.mode = 1;
        this.owner = analyticsImpl;
        this.key = key;
        this.value = value;
        this.payload = callback;
    }
}
