package location;

import androidx.annotation.NonNull;

public class LocationServices {
   @NonNull
   public static final com.google.android.gms.common.api.a_2<com.google.android.gms.common.api.a_2.d_2.c_2> API;

   static {
      // The client key and builder are created once here and shared by every client that uses API.
      com.google.android.gms.common.api.a_2.g_2 clientKey = new com.google.android.gms.common.api.a_2.g_2<>();
      LocationClientBuilder clientBuilder = new LocationClientBuilder();
      API = new com.google.android.gms.common.api.a_2<>("LocationServices.API", clientBuilder, clientKey);
   }
}
