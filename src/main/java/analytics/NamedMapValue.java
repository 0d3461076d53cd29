/*
 * Script value that acts as both a named object and a string-keyed property map. Equality and
 * hashing depend only on the name and ignore the stored properties. Reading it as a number gives
 * NaN, as a boolean gives true and as a string gives the name, and iterating it yields the
 * property keys wrapped as StringValue. A call named toString returns the name, other method names
 * are handed to u0_2.f, and subclasses supply call().
 */
package analytics;

import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public abstract class NamedMapValue implements ScriptValue, PropertyMap {
    public final String name;
    public final Map<String, ScriptValue> values = new HashMap();

    public NamedMapValue(String name) {
        this.name = name;
    }

    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof NamedMapValue)) {
            return false;
        }
        String name = this.name;
        String otherName = ((NamedMapValue) other).name;
        // Two different maps with null names are unequal, yet both hash to 0. An instance with a
        // null name still equals itself through the identity check above.
        return name != null ? name.equals(otherName) : false;
    }

    public ScriptValue copy() {
        return this;
    }

    public final boolean hasKey(String key) {
        return this.values.containsKey(key);
    }

    public final Double getNumberValue() {
        return Double.valueOf(Double.NaN);
    }

    public final String getStringValue() {
        return this.name;
    }

    public final Boolean getBooleanValue() {
        return Boolean.TRUE;
    }

    public final Iterator<ScriptValue> keyIterator() {
        return new KeyIterator(this.values.keySet().iterator());
    }

    public final Iterator<ScriptValue> iterator2() {
        return keyIterator();
    }

    public final ScriptValue getValue(String key) {
        // A missing key gives ScriptValue.UNDEFINED rather than null. Because set never stores
        // null, a key that is present never yields null.
        return this.values.containsKey(key) ? this.values.get(key) : ScriptValue.UNDEFINED;
    }

    public final int hashCode() {
        String name = this.name;
        return name != null ? name.hashCode() : 0;
    }

    public final void set(String key, ScriptValue scriptValue) {
        // Passing null deletes the key, so storing null is how a property is removed.
        if (scriptValue == null) {
            this.values.remove(key);
        } else {
            this.values.put(key, scriptValue);
        }
    }

    public final ScriptValue callMethod(String methodName, ExecutionContext executionContext, List<ScriptValue> arguments) {
        if ("toString".equals(methodName)) {
            return new StringValue(this.name);
        }
        return com.google.android.gms.internal.measurement.u0_2.f(this, new StringValue(methodName), executionContext, arguments);
    }

    public abstract ScriptValue call(ExecutionContext executionContext, List<ScriptValue> list);
}
