// Stand-in for the app's R8-renamed measurement value source: a value of type T.
package analytics;

public interface ValueSource<T> {
    T get();
}
