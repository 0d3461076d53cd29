// Stand-in for the app's R8-renamed Play services call that removes a location listener.
package location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.internal.location.j_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class LocationUpdatesRemoval implements RemoteCall {
    public final ListenerHolder<?> holder;

    public LocationUpdatesRemoval(FusedLocationClient client, ListenerHolder<?> holder) {
        this.holder = holder;
    }

    @Override
    public void accept(Object locationClient, Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.e_2) ((j_2) locationClient).getService()).removeLocationUpdates(holder.listenerKey);
        holder.clear();
        ((TaskCompletionSource<Boolean>) taskSource).setResult(Boolean.TRUE);
    }
}
