/*
 * Two boolean queries, isActive and isPending, supplied through ConfigSupplier.
 */
package analytics;

public interface FlagPair {
    boolean isActive();

    boolean isPending();
}
