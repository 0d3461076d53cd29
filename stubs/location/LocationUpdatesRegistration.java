// Stand-in for the app's R8-renamed Play services call that registers a location listener.
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.j_2;
import com.google.android.gms.internal.location.zzbf;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdatesRegistration implements RemoteCall {
    public final ListenerHolder<?> holder;
    public final zzbf request;

    public LocationUpdatesRegistration(FusedLocationClient client, LocationUpdatesRemoval unregisterCall, ListenerHolder<?> holder, zzbf request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public void accept(Object locationClient, Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.e_2) ((j_2) locationClient).getService()).requestLocationUpdates(request, holder);
        ((TaskCompletionSource<Void>) taskSource).setResult(null);
    }
}
