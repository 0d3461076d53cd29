// Stand-in for the app's R8-renamed Play services location feature list.
package location;

import com.google.android.gms.common.Feature;

public final class LocationFeatures {
    public static final Feature GET_LAST_LOCATION = new Feature("get_last_location_with_request", 1L);
}
