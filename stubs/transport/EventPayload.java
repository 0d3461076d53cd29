// Stand-in for the app's R8-renamed datatransport EventInternal: an event's source, payload and time.
package transport;

public final class EventPayload {
    public final String transportName;
    public final byte[] payload;
    public final long eventMillis;

    public EventPayload(String transportName, byte[] payload, long eventMillis) {
        this.transportName = transportName;
        this.payload = payload;
        this.eventMillis = eventMillis;
    }
}
