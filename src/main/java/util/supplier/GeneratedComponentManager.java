package util.supplier;

/**
 * Supplies a value of type T.
 */
public interface GeneratedComponentManager<T> {
    /**
     * Returns the supplied value. Whether it is built once or on every call is up to the
     * implementation.
     */
    T getValue();
}
