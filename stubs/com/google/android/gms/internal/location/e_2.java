// Stand-in for the app's R8-renamed Play services location service interface (the device's Play services app).
package com.google.android.gms.internal.location;

import android.location.Location;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.location.LastLocationRequest;
import com.google.android.gms.location.LocationSettingsRequest;

import callbacks.SettingsCallbackStub;
import location.LastLocationCallback;

public interface e_2 extends IInterface {
    /** Answers the last location to the callback. */
    void s0(LastLocationRequest request, LastLocationCallback callback) throws RemoteException;

    /** The last location, answered at once. */
    Location zzd() throws RemoteException;

    /** Checks the location settings for the request and answers the callback. */
    void L(LocationSettingsRequest request, SettingsCallbackStub callback, String tag) throws RemoteException;

    void requestLocationUpdates(zzbf request, ListenerHolder<?> listener) throws RemoteException;

    void removeLocationUpdates(ListenerHolder.ListenerKey<?> key) throws RemoteException;
}
