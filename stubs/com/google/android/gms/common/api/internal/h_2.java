// Stand-in for the app's R8-renamed Play services RemoteCall: one call on a client, completing a task source.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

public interface h_2 {
    void a(Object client, Object taskSource) throws RemoteException;
}
