// Stand-in for the app's R8-renamed Play services location client builder (LocationServices.API's).
package location;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.common.api.Api;
import com.google.android.gms.internal.location.j_2;

public final class LocationClientBuilder extends Api.ClientBuilder<j_2> {
    @Override
    public j_2 build(Context context, Looper looper) {
        return new j_2(context, looper);
    }
}
