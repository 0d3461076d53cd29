// Stand-in for the app's R8-renamed Firebase Remote Config ConfigContainer: fetched values and their time.
package com.google.firebase.remoteconfig.internal;

import java.util.Collections;
import java.util.Map;

public final class b_2 {
    public final Map<String, String> configs;
    public final long fetchTimeMillis;

    public b_2(Map<String, String> configs, long fetchTimeMillis) {
        this.configs = Collections.unmodifiableMap(configs);
        this.fetchTimeMillis = fetchTimeMillis;
    }
}
