// Stand-in for the app's R8-renamed Play services queued call: a registration posted to the API manager.
package apicalls;

import com.google.android.gms.common.api.b_2;
import com.google.android.gms.common.api.internal.p_2;

public final class PendingApiCall {
    public final p_2 registration;
    public final b_2<?> api;

    public PendingApiCall(p_2 registration, int sequence, b_2<?> api) {
        this.registration = registration;
        this.api = api;
    }
}
