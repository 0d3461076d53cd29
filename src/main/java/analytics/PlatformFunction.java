/*
 * Script function whose name and call result follow its kind: 1 is named unmonitored, 2
 * getVersion, 3 internal.platform, others silent; kinds 0 and 1 return themselves when called.
 */
package analytics;

import java.util.List;

/**
 * A named script value whose behaviour depends on its kind.
 */
public final class PlatformFunction extends NamedMapValue {
    public final int kind;

    public PlatformFunction(int kind) {
        super(kind != 1 ? kind != 2 ? kind != 3 ? "silent" : "internal.platform" : "getVersion" : "unmonitored");
        this.kind = kind;
        // Only kind 3 nests a child: a kind 2 getVersion entry whose call returns NumberValue 0.0;
        // kind 2 adds nothing, so recursion stops there.
        if (kind == 3) {
            values.put("getVersion", new PlatformFunction(2));
        }
    }

    @Override
    public final ScriptValue call(ExecutionContext invoke, List list) {
        switch (kind) {
            case 0:
            case 1:
                return this;
            case 2:
                return new NumberValue(0.0d);
            default:
                return ScriptValue.UNDEFINED;
        }
    }
}
