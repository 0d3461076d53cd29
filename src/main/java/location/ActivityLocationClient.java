package location;

import android.app.Activity;

import androidx.annotation.NonNull;

/**
 * Same API as FusedLocationClient, but bound to an Activity, which is passed both as the context
 * and as the activity.
 */
public class ActivityLocationClient extends com.google.android.gms.common.api.b_2<com.google.android.gms.common.api.a_2.d_2.c_2> {
   public ActivityLocationClient(@NonNull Activity activity) {
      super(activity, activity, LocationServices.API, com.google.android.gms.common.api.a_2.d_2.G, com.google.android.gms.common.api.b_2.a_2.c);
   }
}
