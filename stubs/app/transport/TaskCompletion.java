// Stand-in for the app's R8-renamed datatransport TransportScheduleCallback: the outcome of scheduling an
// event, null on success.
package app.transport;

public interface TaskCompletion {
    void onComplete(Exception error);
}
