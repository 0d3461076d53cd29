// Stand-in for the app's R8-renamed measurement script null value.
package analytics;

public final class NullValue extends SimpleValue {
    @Override
    public String getStringValue() {
        return "null";
    }

    @Override
    public Double getNumberValue() {
        return 0.0;
    }

    @Override
    public Boolean getBooleanValue() {
        return false;
    }
}
