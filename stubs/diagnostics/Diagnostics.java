// Stand-in for the app's R8-renamed crash reporter logger holder.
package diagnostics;

import logging.ErrorLogger;

public final class Diagnostics {
    public static final ErrorLogger logger = new ErrorLogger("Diagnostics");
}
