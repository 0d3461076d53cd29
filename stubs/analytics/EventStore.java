// Stand-in for the app's R8-renamed measurement SDK client under the name app/measurement gives it.
package analytics;

public final class EventStore extends AnalyticsImpl {
}
