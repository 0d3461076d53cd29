// Stand-in for Smartlook's bridge API class (session recording SDK, not served here): the log messages of
// its calls, under the app's R8 names.
package com.smartlook.sdk.smartlook;

import com.smartlook.lf;

public final class SmartlookBridgeBase {
    public static String F0(String first, String second, String third) {
        return lf.describe("F0", first, second, third);
    }

    public static String G0(SetupOptions options) {
        return lf.describe("G0", options);
    }

    public static String I0(SetupOptions options) {
        return lf.describe("I0", options);
    }
}
