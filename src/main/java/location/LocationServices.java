/*
 * Holds a single static Api definition for location services, built once at class load from a new
 * client key and a LocationClientBuilder.
 */
package location;

import androidx.annotation.NonNull;

import com.google.android.gms.common.api.Api;

public class LocationServices {
   @NonNull
   public static final Api<Api.ApiOptions.NoOptions> API;

   static {
      Api.ClientKey clientKey = new Api.ClientKey<>();
      LocationClientBuilder clientBuilder = new LocationClientBuilder();
      API = new Api<>("LocationServices.API", clientBuilder, clientKey);
   }
}
