/*
 * Holds a Bundle and a flag, so that a() can later hand both to a SmartlookBase static method
 * picked by kind and return its string.
 */
package smartlook.bridge;

import android.os.Bundle;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class BundleFlagProvider implements lf.b_2 {

    public final Bundle bundle;
    public final boolean flag;
    public final int kind;

    public BundleFlagProvider(Bundle bundle, boolean flag, int kind) {
        this.kind = kind;
        this.bundle = bundle;
        this.flag = flag;
    }

    @Override
    public final String a() {
        // Kind 0 calls d0; any other value calls r.
        switch (kind) {
            case 0:
                return SmartlookBase.d0(bundle, flag);
            default:
                return SmartlookBase.r(bundle, flag);
        }
    }
}
