// Stand-in for the app's R8-renamed Phenotype flag base: a named flag with its default. The flag service
// (the device's Play services app) is not here, so a flag holds its default value.
package analytics;

public abstract class BaseFlag<T> implements Flag<T> {
    public final FlagFactory factory;
    public final String name;
    public final T defaultValue;

    public BaseFlag(FlagFactory factory, String name, T defaultValue) {
        this.factory = factory;
        this.name = name;
        this.defaultValue = defaultValue;
    }

    public final String getName() {
        return name;
    }

    @Override
    public T get() {
        return defaultValue;
    }

    /** Turns a raw stored value into the flag's type, or null when it can't be read. */
    public abstract T parseValue(Object raw);
}
