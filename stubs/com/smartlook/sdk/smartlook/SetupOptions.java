// Stand-in for Smartlook's SetupOptions (session recording SDK, not served here): the key recording starts with.
package com.smartlook.sdk.smartlook;

public final class SetupOptions {
    public final String apiKey;

    public SetupOptions(String apiKey) {
        this.apiKey = apiKey;
    }

    @Override
    public String toString() {
        return "SetupOptions(apiKey set: " + (apiKey != null && !apiKey.isEmpty()) + ")";
    }
}
