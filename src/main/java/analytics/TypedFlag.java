/*
 * Parses a flag's raw value into the type chosen by its constructor: Long, Boolean, Double, or the
 * String left as it is. Malformed input is logged under the tag PhenotypeFlag and gives null.
 * FlagFactory creates the long and boolean kinds, and the double constructor always uses the fixed
 * name measurement.test.double_flag.
 */
package analytics;

import android.util.Log;

public final class TypedFlag extends BaseFlag {
    // 0 long, 1 boolean, 2 double, 3 string
    public final int type;

    public TypedFlag(FlagFactory flagFactory, String name, Long defaultValue) {
        super(flagFactory, name, defaultValue);
        this.type = 0;
    }

    @Override
    public final Object parseValue(Object raw) {
        String flagName;
        StringBuilder stringBuilder;
        // Each typed branch casts raw to String or CharSequence, so a raw value of any other type
        // throws ClassCastException. The string branch returns raw unchanged.
        switch(this.type) {
            case 0:
                try {
                    // Long.parseLong accepts only an optional sign followed by decimal digits. So
                    // "42" gives 42, but "4.2" or " 42" go to the catch and return null.
                    return Long.valueOf(Long.parseLong((String) raw));
                } catch (NumberFormatException unused) {
                    flagName = getName();
                    // The capacity is the raw length plus the name length plus 25, the length of
                    // the fixed "Invalid long value for " and ": " text. For name "f" and raw "x"
                    // that gives 1 + 1 + 25 = 27, the exact length of the logged message.
                    stringBuilder = new StringBuilder(((String) raw).length() + (String.valueOf(flagName).length() + 25));
                    stringBuilder.append("Invalid long value for ");
                    stringBuilder.append(flagName);
                    stringBuilder.append(": ");
                    stringBuilder.append((String) raw);
                    Log.e("PhenotypeFlag", stringBuilder.toString());
                    return null;
                }
            case 1:
                // TRUE_PATTERN is tried before FALSE_PATTERN, and either one must match the whole
                // string. Input that matches neither is logged and gives null.
                if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) raw).matches()) {
                    return Boolean.TRUE;
                }
                if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) raw).matches()) {
                    return Boolean.FALSE;
                }
                flagName = getName();
                stringBuilder = new StringBuilder(((String) raw).length() + (String.valueOf(flagName).length() + 28));
                stringBuilder.append("Invalid boolean value for ");
                stringBuilder.append(flagName);
                stringBuilder.append(": ");
                stringBuilder.append((String) raw);
                Log.e("PhenotypeFlag", stringBuilder.toString());
                return null;
            case 2:
                try {
                    // Double.parseDouble trims surrounding whitespace and accepts forms such as
                    // "1.5", "1e3" and "NaN", none of which the long branch would accept.
                    return Double.valueOf(Double.parseDouble((String) raw));
                } catch (NumberFormatException unused2) {
                    flagName = getName();
                    stringBuilder = new StringBuilder(((String) raw).length() + (String.valueOf(flagName).length() + 27));
                    stringBuilder.append("Invalid double value for ");
                    stringBuilder.append(flagName);
                    stringBuilder.append(": ");
                    stringBuilder.append((String) raw);
                    Log.e("PhenotypeFlag", stringBuilder.toString());
                    return null;
                }
            default:
                return raw;
        }
    }

    public TypedFlag(FlagFactory flagFactory, String name, Boolean defaultValue) {
        super(flagFactory, name, defaultValue);
        this.type = 1;
    }

    public TypedFlag(FlagFactory flagFactory, Double defaultValue) {
        super(flagFactory, "measurement.test.double_flag", defaultValue);
        this.type = 2;
    }

    public TypedFlag(FlagFactory flagFactory, String name, String defaultValue) {
        super(flagFactory, name, defaultValue);
        this.type = 3;
    }
}
