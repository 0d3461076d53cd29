// Stand-in for the app's R8-renamed measurement flag: a value read by name.
package analytics;

public interface Flag<T> {
    T get();
}
