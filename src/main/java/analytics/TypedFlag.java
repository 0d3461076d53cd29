package analytics;

import android.util.Log;

/**
 * Flag whose type code, fixed by the constructor, picks how parseValue turns a raw value into a
 * typed one.
 */
public final class TypedFlag extends BaseFlag {
    // 0 long, 1 boolean, 2 double, 3 string
    public final int type;

    public TypedFlag(FlagFactory flagFactory, String str, Long l) {
        super(flagFactory, str, l);
        this.type = 0;
    }

    @Override
    public final Object parseValue(Object obj) {
        Object valueOf;
        String flagName;
        StringBuilder stringBuilder;
        switch(this.type) {
            case 0:
                try {
                    valueOf = Long.valueOf(Long.parseLong((String) obj));
                    return valueOf;
                } catch (NumberFormatException unused) {
                    String str = "PhenotypeFlag";
                    flagName = getName();
                    // The 25 extra chars reserve room for the fixed text and ": "; the boolean and
                    // double branches use 28 and 27 the same way.
                    stringBuilder = new StringBuilder(((String) obj).length() + (String.valueOf(flagName).length() + 25));
                    stringBuilder.append("Invalid long value for ");
                    stringBuilder.append(flagName);
                    stringBuilder.append(": ");
                    stringBuilder.append((String) obj);
                    Log.e(str, stringBuilder.toString());
                    return null;
                }
            case 1:
                String str2 = "PhenotypeFlag";
                // Text matching neither the true nor the false pattern is logged and yields null.
                if (FlagPatterns.TRUE_PATTERN.matcher((CharSequence) obj).matches()) {
                    valueOf = Boolean.TRUE;
                    return valueOf;
                }
                if (FlagPatterns.FALSE_PATTERN.matcher((CharSequence) obj).matches()) {
                    valueOf = Boolean.FALSE;
                    return valueOf;
                }
                flagName = getName();
                stringBuilder = new StringBuilder(((String) obj).length() + (String.valueOf(flagName).length() + 28));
                stringBuilder.append("Invalid boolean value for ");
                stringBuilder.append(flagName);
                stringBuilder.append(": ");
                stringBuilder.append((String) obj);
                Log.e(str2, stringBuilder.toString());
                return null;
            case 2:
                try {
                    valueOf = Double.valueOf(Double.parseDouble((String) obj));
                    return valueOf;
                } catch (NumberFormatException unused2) {
                    String str3 = "PhenotypeFlag";
                    flagName = getName();
                    stringBuilder = new StringBuilder(((String) obj).length() + (String.valueOf(flagName).length() + 27));
                    stringBuilder.append("Invalid double value for ");
                    stringBuilder.append(flagName);
                    stringBuilder.append(": ");
                    stringBuilder.append((String) obj);
                    Log.e(str3, stringBuilder.toString());
                    return null;
                }
            default:
                return obj;
        }
    }

    public TypedFlag(FlagFactory flagFactory, String str, Boolean bool) {
        super(flagFactory, str, bool);
        this.type = 1;
    }

    /**
     * Double flags made here always use the name "measurement.test.double_flag".
     */
    public TypedFlag(FlagFactory flagFactory, Double d) {
        super(flagFactory, "measurement.test.double_flag", d);
        this.type = 2;
    }

    public TypedFlag(FlagFactory flagFactory, String str, String str2) {
        super(flagFactory, str, str2);
        this.type = 3;
    }
}
