// Stand-in for the app's R8-renamed Play services ObjectWrapper: carries an object across the binder.
package wrapper;

public final class ValueWrapper<T> {
    public final T value;

    public ValueWrapper(T value) {
        this.value = value;
    }
}
