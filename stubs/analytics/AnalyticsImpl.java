// Stand-in for the app's R8-renamed measurement SDK client: queues calls to the measurement service, which
// lives in the device's Play services app. None is bound here (service stays null), so reads answer nothing.
package analytics;

import android.os.Bundle;

import com.google.android.gms.internal.measurement.k_2;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class AnalyticsImpl {
    public final ExecutorService executor = Executors.newSingleThreadExecutor(new ScionThreadFactory());
    public volatile k_2 service;
    public long idCounter;

    /** Queues the property, named and from the given origin. */
    public void setConditionalUserProperty(String name, String origin, Bundle params) {
        Bundle property = params == null ? new Bundle() : new Bundle(params);
        property.putString("name", name);
        property.putString("origin", origin);
        executor.execute(new ConditionalPropertyTask(this, property));
    }

    /** The most user properties one origin may set: the service tells, so none without it. */
    public int getMaxUserProperties(String origin) {
        return 0;
    }

    /** The service's conditional user properties, waited for up to 5 s; none without an answer. */
    public List<Bundle> getConditionalUserProperties(String origin, String namePrefix) {
        BlockingResult result = new BlockingResult();
        executor.execute(new ScreenTask(this, origin, namePrefix, result));
        List<Bundle> properties = new ArrayList<>();
        Bundle answer = result.getResult(5000L);
        if (answer != null) {
            for (String key : answer.keySet()) {
                Object value = answer.get(key);
                if (value instanceof Bundle) {
                    properties.add((Bundle) value);
                }
            }
        }
        return properties;
    }

    /** The user properties known to this client: it keeps none of its own. */
    public Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal) {
        return new HashMap<>();
    }
}
