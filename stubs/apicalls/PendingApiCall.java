// Stand-in for the app's R8-renamed Play services queued call: a registration posted to the API manager.
package apicalls;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.common.api.internal.ListenerRegistrationTask;

public final class PendingApiCall {
    public final ListenerRegistrationTask registration;
    public final GoogleApi<?> api;

    public PendingApiCall(ListenerRegistrationTask registration, int sequence, GoogleApi<?> api) {
        this.registration = registration;
        this.api = api;
    }
}
