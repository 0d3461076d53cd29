// Stand-in for the app's R8-renamed crash reporter logger: logs under its tag.
package logging;

import android.util.Log;

public final class ErrorLogger {
    public final String tag;

    public ErrorLogger(String tag) {
        this.tag = tag;
    }

    public void w(String message) {
        Log.w(tag, message);
    }
}
