// Stand-in for the app's R8-renamed measurement script string value.
package analytics;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class StringValue extends SimpleValue {
    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    @Override
    public String getStringValue() {
        return value;
    }

    /** The text read as a number: 0 when empty, NaN when not a number. */
    @Override
    public Double getNumberValue() {
        if (value.isEmpty()) {
            return 0.0;
        }
        try {
            return Double.valueOf(value.trim());
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public Boolean getBooleanValue() {
        return !value.isEmpty();
    }

    /** Each character, as a string value. */
    @Override
    public Iterator<ScriptValue> iterator2() {
        List<ScriptValue> chars = new ArrayList<>();
        for (int i = 0; i < value.length(); i++) {
            chars.add(new StringValue(String.valueOf(value.charAt(i))));
        }
        return chars.iterator();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof StringValue && ((StringValue) o).value.equals(value);
    }

    @Override
    public int hashCode() {
        return value.hashCode();
    }
}
