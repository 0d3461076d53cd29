// Stand-in for Smartlook's Segment integration (session recording SDK, not served here): the log message of
// its call, under the app's R8 name.
package com.smartlook.sdk.smartlook;

import com.smartlook.lf;

import java.util.List;

public final class SmartlookSegmentIntegration {
    public static String c(List<?> list) {
        return lf.describe("c", list);
    }
}
