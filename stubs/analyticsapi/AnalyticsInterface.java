// Stand-in for the app's R8-renamed measurement SDK interface that app/measurement's bridge implements.
package analyticsapi;

import android.os.Bundle;

import java.util.List;
import java.util.Map;

public interface AnalyticsInterface {
    void setUserId(String userId);

    void setConditionalUserProperty(String name, String origin, Bundle params);

    void clearConditionalUserProperty(String name);

    String getGmpAppId();

    int getMaxUserProperties(String origin);

    long generateSessionId();

    String getCurrentScreenName();

    String getCurrentScreenClass();

    String getAppInstanceId();

    void logEvent(String name, String origin, Bundle params);

    List<Bundle> getConditionalUserProperties(String origin, String namePrefix);

    Map<String, Object> getUserProperties(String origin, String namePrefix, boolean includeInternal);

    void setDefaultEventParameters(Bundle params);
}
