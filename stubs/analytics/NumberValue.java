// Stand-in for the app's R8-renamed measurement script number value.
package analytics;

public final class NumberValue extends SimpleValue {
    public final Double value;

    public NumberValue(Double value) {
        this.value = value;
    }

    /** Whole numbers read without a fraction: 2.0 gives "2". */
    @Override
    public String getStringValue() {
        if (!value.isInfinite() && !value.isNaN() && value == Math.rint(value)) {
            return String.valueOf(value.longValue());
        }
        return String.valueOf(value);
    }

    @Override
    public Double getNumberValue() {
        return value;
    }

    @Override
    public Boolean getBooleanValue() {
        return !value.isNaN() && value != 0.0;
    }
}
