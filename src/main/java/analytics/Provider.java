/*
 * Generic source that hands out a value of type T on each get.
 */
package analytics;

public interface Provider<T> {
    T get();
}
