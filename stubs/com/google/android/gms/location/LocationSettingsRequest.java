// Stand-in for Google Play services location's LocationSettingsRequest (needs the device's Play services app).
package com.google.android.gms.location;

import java.util.List;

/** The location requests whose settings are to be checked; the check here only asks whether location is on. */
public final class LocationSettingsRequest {
    public LocationSettingsRequest(List<LocationRequest> locationRequests, boolean alwaysShow, boolean needBle) {
    }

    public static final class Builder {
        public Builder addLocationRequest(LocationRequest request) {
            // The request is dropped; the real builder keeps it.
            return this;
        }

        public LocationSettingsRequest build() {
            return new LocationSettingsRequest(null, false, false);
        }
    }
}
