/*
 * Base class for location listeners; both hooks are empty, so subclasses override only the events
 * they need.
 */
package location;

import androidx.annotation.NonNull;

import com.google.android.gms.location.LocationAvailability;
import com.google.android.gms.location.LocationResult;

public abstract class LocationCallback {
   public void onLocationAvailability(@NonNull LocationAvailability availability) {
   }

   public void onLocationResult(@NonNull LocationResult result) {
   }
}
