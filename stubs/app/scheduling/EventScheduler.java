// Stand-in for the app's R8-renamed datatransport DefaultScheduler's state: the registered backends, the
// guard that event store writes run under, and the events stored for upload.
package app.scheduling;

import com.google.android.datatransport.runtime.EventInternal;
import com.google.android.datatransport.runtime.TransportContext;
import com.google.android.datatransport.runtime.backends.TransportBackend;
import com.google.android.datatransport.runtime.synchronization.SynchronizationGuard;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.logging.Logger;

public final class EventScheduler {
    public static final Logger LOGGER = Logger.getLogger(EventScheduler.class.getName());

    public final Map<String, TransportBackend> backends = new HashMap<>();
    public final List<Map.Entry<TransportContext, EventInternal>> storedEvents = new ArrayList<>();
    public final SynchronizationGuard guard = new SynchronizationGuard() {
        @Override
        public synchronized <T> T runCriticalSection(CriticalSection<T> criticalSection) {
            return criticalSection.execute();
        }
    };
}
