// Stand-in for the app's R8-renamed measurement script control value (continue, break or return).
package analytics;

public final class ControlValue extends SimpleValue {
    public final String name;

    public ControlValue(String name) {
        this.name = name;
    }

    @Override
    public String getStringValue() {
        return name;
    }

    @Override
    public Double getNumberValue() {
        return Double.NaN;
    }

    @Override
    public Boolean getBooleanValue() {
        return false;
    }
}
