/*
 * Wraps a List and a kind, so that a() can later pass the list to one of ten static methods spread
 * over Smartlook, SmartlookBase and SmartlookSegmentIntegration.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.Smartlook;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookSegmentIntegration;

import java.util.List;

public final class ListNameProvider implements lf.b_2 {

    public final List list;
    public final int kind;

    public ListNameProvider(List list, int kind) {
        this.kind = kind;
        // Every branch of this switch assigns the same list, so the stored fields do not depend on
        // kind.
        switch (kind) {
            case 1:
                this.list = list;
                return;
            case 2:
                this.list = list;
                return;
            case 3:
                this.list = list;
                return;
            case 4:
                this.list = list;
                return;
            case 5:
                this.list = list;
                return;
            case 6:
                this.list = list;
                return;
            case 7:
                this.list = list;
                return;
            case 8:
                this.list = list;
                return;
            case 9:
                this.list = list;
                return;
            // Kind 0, and any value above 9 or below 1, takes this branch.
            default:
                this.list = list;
                return;
        }
    }

    @Override
    public final String a() {
        // Kinds 0 and 1 go to Smartlook and kinds 2 through 8 go to SmartlookBase; 9 or any value
        // outside 0 to 8 goes to SmartlookSegmentIntegration.c.
        switch (kind) {
            case 0:
                return Smartlook.F0(list);
            case 1:
                return Smartlook.J0(list);
            case 2:
                return SmartlookBase.M(list);
            case 3:
                return SmartlookBase.O(list);
            case 4:
                return SmartlookBase.w0(list);
            case 5:
                return SmartlookBase.z0(list);
            case 6:
                return SmartlookBase.u0(list);
            case 7:
                return SmartlookBase.Y(list);
            case 8:
                return SmartlookBase.F(list);
            // Negative kinds land here too.
            default:
                return SmartlookSegmentIntegration.c(list);
        }
    }
}
