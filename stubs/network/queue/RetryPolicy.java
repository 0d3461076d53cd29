// Stand-in for Volley's RetryPolicy, the type DefaultRetryPolicy declares.
package network.queue;

public interface RetryPolicy {
}
