/*
 * Builds a Google API client for the location services API with default settings, passing the
 * activity both as the context and as the host.
 */
package location;

import android.app.Activity;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.common.api.GoogleApi;

public class ActivityLocationClient extends GoogleApi<Api.ApiOptions.NoOptions> {
   public ActivityLocationClient(@NonNull Activity activity) {
      super(activity, activity, LocationServices.API, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
   }
}
