/*
 * Callback type whose nested Listener receives a SourceValue result.
 */
package util.callback;

public interface Source<T> {

    interface Listener<T> {
        void onResult(source.SourceValue<T> result);
    }
}
