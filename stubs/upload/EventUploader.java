// Stand-in for the app's R8-renamed datatransport Uploader's state: the event store and the client health
// metrics store (both real datatransport interfaces) an upload reports to.
package upload;

import com.google.android.datatransport.runtime.scheduling.persistence.ClientHealthMetricsStore;
import com.google.android.datatransport.runtime.scheduling.persistence.EventStore;

public final class EventUploader {
    public final EventStore eventStore;
    public final ClientHealthMetricsStore metricsStore;

    public EventUploader(EventStore eventStore, ClientHealthMetricsStore metricsStore) {
        this.eventStore = eventStore;
        this.metricsStore = metricsStore;
    }
}
