/*
 * Extends HasInfo with an int flags value, two FieldSet accessors and a zzix syntax getter.
 */
package analytics;

import com.google.android.gms.internal.measurement.zzix;

public interface MessageInfo extends HasInfo {
    int getFlags();

    FieldSet getDefaultInstance();

    FieldSet getFieldsByNumber();

    zzix getSyntax();
}
