// Stand-in for the app's R8-renamed measurement script boolean value.
package analytics;

public final class BooleanValue extends SimpleValue {
    public final Boolean value;

    public BooleanValue(Boolean value) {
        this.value = value;
    }

    @Override
    public String getStringValue() {
        return value.toString();
    }

    @Override
    public Double getNumberValue() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public Boolean getBooleanValue() {
        return value;
    }
}
