// Stand-in for the app's R8-renamed datatransport TransportBackend (not part of the backend server stand-in
// beside it): a named backend that events are sent through, which may add to each event first.
package backend;

import transport.EventPayload;

public class BackendFactory {
    public final String name;

    public BackendFactory(String name) {
        this.name = name;
    }

    /** The event as this backend sends it; unchanged by default. */
    public EventPayload decorate(EventPayload event) {
        return event;
    }
}
