/*
 * Stores a Class and a kind; a() passes the class to one of three SmartlookBase methods and
 * returns the resulting string.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class ClassNameProvider implements lf.b_2 {

    public final Class type;
    public final int kind;

    public ClassNameProvider(Class type, int kind) {
        this.kind = kind;
        // Both branches store the same value, so kind changes nothing here.
        switch (kind) {
            case 1:
                this.type = type;
                return;
            default:
                this.type = type;
                return;
        }
    }

    @Override
    public final String a() {
        // 0 maps to o0, 1 to x, and anything else to i.
        switch (kind) {
            case 0:
                return SmartlookBase.o0(type);
            case 1:
                return SmartlookBase.x(type);
            default:
                return SmartlookBase.i(type);
        }
    }
}
