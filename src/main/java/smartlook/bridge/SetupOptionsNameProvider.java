/*
 * Keeps a SetupOptions value and a kind; a() passes the options to one of four static methods
 * split between SmartlookBase and SmartlookBridgeBase.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SetupOptions;
import com.smartlook.sdk.smartlook.SmartlookBase;
import com.smartlook.sdk.smartlook.SmartlookBridgeBase;

public final class SetupOptionsNameProvider implements lf.b_2 {

    public final SetupOptions options;
    public final int kind;

    public SetupOptionsNameProvider(SetupOptions setupOptions, int kind) {
        this.kind = kind;
        // All three branches assign the same field, so the constructor behaves alike for every
        // kind.
        switch (kind) {
            case 1:
                this.options = setupOptions;
                return;
            case 2:
                this.options = setupOptions;
                return;
            default:
                this.options = setupOptions;
                return;
        }
    }

    @Override
    public final String a() {
        // 0 and 1 go to SmartlookBase; 2 and every other value go to SmartlookBridgeBase.
        switch (kind) {
            case 0:
                return SmartlookBase.v0(options);
            case 1:
                return SmartlookBase.b0(options);
            case 2:
                return SmartlookBridgeBase.G0(options);

            default:
                return SmartlookBridgeBase.I0(options);
        }
    }


}
