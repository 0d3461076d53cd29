package analytics;

/**
 * String-keyed read and write access to script values.
 */
public interface PropertyMap {
    boolean hasKey(String str);

    void set(String str, ScriptValue scriptValue);

    ScriptValue getValue(String str);
}
