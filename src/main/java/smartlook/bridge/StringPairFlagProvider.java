/*
 * Keeps two strings and a flag, so that a() can hand all three to one of two SmartlookBase static
 * methods selected by kind.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class StringPairFlagProvider implements lf.b_2 {

    public final String first;
    public final String second;
    public final boolean flag;
    public final int kind;

    public StringPairFlagProvider(String first, String second, boolean flag, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
    }

    @Override
    public final String a() {
        // Kind 0 calls l0; anything else calls a0.
        switch (kind) {
            case 0:
                return SmartlookBase.l0(first, second, flag);
            default:
                return SmartlookBase.a0(first, second, flag);
        }
    }
}
