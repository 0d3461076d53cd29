// Stand-in for Google Play services maps' RuntimeRemoteException (the maps SDK needs the device's Play services app).
package com.google.android.gms.maps.model;

import android.os.RemoteException;

public final class RuntimeRemoteException extends RuntimeException {
    public RuntimeRemoteException(RemoteException e) {
        super(e);
    }
}
