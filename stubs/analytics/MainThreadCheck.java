// Stand-in for the app's R8-renamed main-thread check.
package analytics;

import android.os.Looper;

public final class MainThreadCheck {
    public static boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }
}
