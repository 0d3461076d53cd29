/*
 * Holds a name and a flag; a() forwards both to one of two SmartlookBase methods and returns the
 * string it gets back.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class StringFlagNameProvider implements lf.b_2 {

    public final String name;
    public final boolean flag;
    public final int kind;

    public StringFlagNameProvider(String name, boolean flag, int kind) {
        this.kind = kind;
        this.name = name;
        this.flag = flag;
    }

    @Override
    public final String a() {
        // Kind 0 calls p; every other kind calls e0.
        switch (kind) {
            case 0:
                return SmartlookBase.p(name, flag);
            default:
                return SmartlookBase.e0(name, flag);
        }
    }
}
