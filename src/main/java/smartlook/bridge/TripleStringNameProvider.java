/*
 * Holds three strings and a kind; a() passes the strings in their stored order to one of five
 * static methods, four on SmartlookBase and one on SmartlookBridgeBase.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class TripleStringNameProvider implements lf.b_2 {

    public final String first;
    public final String second;
    public final String third;
    public final int kind;

    public TripleStringNameProvider(String first, String second, String third, int kind) {
        this.kind = kind;
        // Each of the four branches assigns the same three fields, so kind affects only which
        // method a() calls.
        switch (kind) {
            case 1:
                this.first = first;
                this.second = second;
                this.third = third;
                return;
            case 2:
                this.first = first;
                this.second = second;
                this.third = third;
                return;
            case 3:
                this.first = first;
                this.second = second;
                this.third = third;
                return;
            default:
                this.first = first;
                this.second = second;
                this.third = third;
                return;
        }
    }

    @Override
    public final String a() {
        // 0 calls D0, 1 calls h0, 2 calls S and 3 calls D; any other kind, negatives included,
        // goes to SmartlookBridgeBase.F0.
        switch (kind) {
            case 0:
                return SmartlookBase.D0(first, second, third);
            case 1:
                return SmartlookBase.h0(first, second, third);
            case 2:
                return SmartlookBase.S(first, second, third);
            case 3:
                return SmartlookBase.D(first, second, third);

            default:
                // The argument order stays first, second, third in every branch.
                return SmartlookBridgeBase.F0(first, second, third);
        }
    }
}
