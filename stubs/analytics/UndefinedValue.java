// Stand-in for the app's R8-renamed measurement script undefined value.
package analytics;

public final class UndefinedValue extends SimpleValue {
    @Override
    public String getStringValue() {
        return "undefined";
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
