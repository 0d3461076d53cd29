// Stand-in for Smartlook's R8-renamed logger (session recording SDK, not served here): b_2 is a log message
// made only when it is logged.
package com.smartlook;

import java.util.Arrays;

public final class lf {
    public interface b_2 {
        String a();
    }

    /** The log line of an SDK call: its name and arguments. */
    public static String describe(String call, Object... arguments) {
        return call + "() called with: " + Arrays.deepToString(arguments);
    }
}
