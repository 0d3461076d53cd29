// Stand-in for the app's R8-renamed measurement event listener (AppMeasurementSdk's): gets each logged event.
package analytics;

import android.os.Bundle;

public interface EventLogger {
    void logEvent(String name, String origin, Bundle params, long timestamp);
}
