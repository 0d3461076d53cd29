// Stand-in for the app's R8-renamed Play services call that removes a location listener.
package com.google.android.gms.location;

import android.os.RemoteException;

import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.internal.location.j_2;

import location.FusedLocationClient;
import tasks.TaskCompleter;

public final class a_2 implements h_2 {
    public final e_2<?> holder;

    public a_2(FusedLocationClient client, e_2<?> holder) {
        this.holder = holder;
    }

    @Override
    public void a(Object locationClient, Object taskSource) throws RemoteException {
        ((com.google.android.gms.internal.location.e_2) ((j_2) locationClient).v()).removeLocationUpdates(holder.c);
        holder.clear();
        ((TaskCompleter<Boolean>) taskSource).setResult(Boolean.TRUE);
    }
}
