// Stand-in for the app's R8-renamed firebase-components Provider: a value a Source hands to its listeners.
package source;

public interface SourceValue<T> {
    T get();
}
