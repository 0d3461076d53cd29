// Stand-in for the app's R8-renamed measurement script string value.
package analytics;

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
}
