/*
 * Stores a name and a JSONObject for a deferred call: a() passes them to one of three
 * SmartlookBase methods chosen by kind.
 */
package smartlook.bridge;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.SmartlookBase;

import org.json.JSONObject;

public final class StringJsonNameProvider implements lf.b_2 {

    public final String name;
    public final JSONObject json;
    public final int kind;

    public StringJsonNameProvider(String name, JSONObject json, int kind) {
        this.kind = kind;
        // The switch assigns the same fields in each branch.
        switch (kind) {
            case 1:
                this.name = name;
                this.json = json;
                return;
            default:
                this.name = name;
                this.json = json;
                return;
        }
    }

    @Override
    public final String a() {
        // 0 calls B0, 1 calls L, and any other value calls u.
        switch (kind) {
            case 0:
                return SmartlookBase.B0(name, json);
            case 1:
                return SmartlookBase.L(name, json);
            default:
                return SmartlookBase.u(name, json);
        }
    }
}
