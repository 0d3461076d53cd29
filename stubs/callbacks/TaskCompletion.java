// Stand-in for the app's R8-renamed datatransport TransportScheduleCallback: the outcome of scheduling an
// event, null on success.
package callbacks;

public interface TaskCompletion {
    void onResult(Exception error);
}
