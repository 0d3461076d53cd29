// Stand-in for the app's R8-renamed datatransport EventInternal: an event, passed on unread (none is made here).
package transport;

public final class EventPayload {
}
