/*
 * Captures a boolean and a kind, so that a() later passes the flag to one of two SmartlookBase
 * static methods chosen by kind.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class BooleanNameProvider implements lf.b_2 {

    public final boolean flag;
    public final int kind;

    public BooleanNameProvider(boolean flag, int kind) {
        this.kind = kind;
        this.flag = flag;
    }

    @Override
    public final String a() {
        // Kind 0 selects V; every other kind selects o.
        switch (kind) {
            case 0:
                return SmartlookBase.V(flag);
            default:
                return SmartlookBase.o(flag);
        }
    }
}
