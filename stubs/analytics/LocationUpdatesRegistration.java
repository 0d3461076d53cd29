// Stand-in for the app's R8-renamed Play services call that registers a location listener.
package analytics;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.internal.location.j_2;
import com.google.android.gms.internal.location.zzbf;

import location.FusedLocationClient;
import tasks.TaskCompleter;

public final class LocationUpdatesRegistration implements h_2 {
    public final e_2<?> holder;
    public final zzbf request;

    public LocationUpdatesRegistration(FusedLocationClient client, com.google.android.gms.location.a_2 unregisterCall, e_2<?> holder, zzbf request) {
        this.holder = holder;
        this.request = request;
    }

    @Override
    public void a(Object locationClient, Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.e_2) ((j_2) locationClient).v()).requestLocationUpdates(request, holder);
        ((TaskCompleter<Void>) taskSource).setResult(null);
    }
}
