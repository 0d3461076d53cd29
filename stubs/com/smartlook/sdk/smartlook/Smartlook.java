// Stand-in for Smartlook's public API class (session recording SDK, not served here): the log messages of
// its calls, under the app's R8 names.
package com.smartlook.sdk.smartlook;

import com.smartlook.lf;
import com.smartlook.sdk.smartlook.integration.model.Integration;

import java.util.List;

public final class Smartlook {
    public static String E0(Integration integration) {
        return lf.describe("E0", integration);
    }

    public static String H0(Integration integration) {
        return lf.describe("H0", integration);
    }

    public static String F0(List<?> list) {
        return lf.describe("F0", list);
    }

    public static String J0(List<?> list) {
        return lf.describe("J0", list);
    }
}
