// Stand-in helper for the app's R8-renamed measurement script values: a value with no methods but
// toString and no keys.
package analytics;

import java.util.Collections;
import java.util.Iterator;
import java.util.List;

abstract class SimpleValue implements ScriptValue {
    @Override
    public ScriptValue copy() {
        return this;
    }

    @Override
    public Iterator<ScriptValue> iterator2() {
        return Collections.emptyIterator();
    }

    @Override
    public ScriptValue callMethod(String methodName, ExecutionContext invokeInfo, List<ScriptValue> arguments) {
        if ("toString".equals(methodName)) {
            return new StringValue(getStringValue());
        }
        throw new IllegalArgumentException(getStringValue() + "." + methodName + " is not a function");
    }

    @Override
    public String toString() {
        return getStringValue();
    }
}
