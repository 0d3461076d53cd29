package network.queue;

/**
 * Retry settings: timeout, retry count, maximum retries and backoff multiplier.
 */
public class DefaultRetryPolicy implements RetryPolicy {
    /**
     * The current timeout in milliseconds.
     */
    public int timeoutMs = 2500;

    /**
     * The current retry count.
     */
    public int currentRetries;

    /**
     * The maximum number of attempts.
     */
    public final int maxRetries;

    /**
     * The backoff multiplier for the policy.
     */
    public final float backoffMultiplier;

    /**
     * Constructs a new retry policy using the default timeouts.
     */
    public DefaultRetryPolicy() {
        // Defaults are a 2500 ms timeout, one retry and a multiplier of 1. currentRetries starts
        // at 0.
        maxRetries = 1;
        backoffMultiplier = 1f;
    }
    /**
     * Values are stored as given, with no range checks.
     */
    public DefaultRetryPolicy(int timeoutMs,int maxRetries,float backoffMultiplier) {
        this.timeoutMs=timeoutMs;
        this.maxRetries=maxRetries;
        this.backoffMultiplier=backoffMultiplier;
    }


}
