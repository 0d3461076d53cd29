// Stand-in for the app's R8-renamed measurement consent flags interface.
package analytics;

public interface FlagSource {
    boolean isSuppressed1p();

    boolean isWorkerThreadFixEnabled();

    boolean isEnabled();
}
