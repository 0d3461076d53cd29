// Stand-in for Firebase Remote Config's ConfigFetchHandler: its metadata client and the HTTP codes of fetch
// failures worth retrying.
package com.google.firebase.remoteconfig.internal;

public final class ConfigFetchHandler {
    public static final int[] RETRIABLE_BACKEND_FETCH_ERROR_CODES = {429, 502, 503, 504};

    public final ConfigMetadataClient frcMetadata;

    public ConfigFetchHandler(ConfigMetadataClient metadata) {
        this.frcMetadata = metadata;
    }
}
