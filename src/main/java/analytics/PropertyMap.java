/*
 * String-keyed read, write and presence check over ScriptValue entries, implemented by
 * NamedMapValue.
 */
package analytics;

public interface PropertyMap {
    boolean hasKey(String key);

    void set(String key, ScriptValue scriptValue);

    ScriptValue getValue(String key);
}
