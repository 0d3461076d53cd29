/*
 * Pairs a name with a Bundle, so that a() can later pass both to one of three SmartlookBase static
 * methods picked by kind.
 */
package smartlook.bridge;

import android.os.Bundle;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

public final class StringBundleNameProvider implements lf.b_2 {

    public final String name;
    public final Bundle bundle;
    public final int kind;

    public StringBundleNameProvider(String name, Bundle bundle, int kind) {
        this.kind = kind;
        // Both branches store the same two fields.
        switch (kind) {
            case 1:
                this.name = name;
                this.bundle = bundle;
                return;
            default:
                this.name = name;
                this.bundle = bundle;
                return;
        }
    }

    @Override
    public final String a() {
        // 0 calls f0, 1 calls p0, and any other kind calls q0.
        switch (kind) {
            case 0:
                return SmartlookBase.f0(name, bundle);
            case 1:
                return SmartlookBase.p0(name, bundle);
            default:
                return SmartlookBase.q0(name, bundle);
        }
    }
}
