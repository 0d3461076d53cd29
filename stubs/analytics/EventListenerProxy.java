// Stand-in for the app's R8-renamed measurement listener registration: the listener the service calls.
package analytics;

import com.google.android.gms.internal.measurement.p_2;

public final class EventListenerProxy {
    public final p_2 listener;

    public EventListenerProxy(p_2 listener) {
        this.listener = listener;
    }
}
