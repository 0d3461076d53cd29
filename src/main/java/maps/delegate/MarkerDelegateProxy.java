/*
 * Client side of the marker interface. Each call builds a request tagged with the marker
 * descriptor token and sends it through RemoteProxy.transactAndRead with a fixed code (16 for
 * equality, 4 for position, 17 for z-index). The typed reply is then read and recycled before
 * returning. Requests are recycled inside transactAndRead, so each method only recycles its reply.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public final class MarkerDelegateProxy extends RemoteProxy implements MarkerDelegate {
    public MarkerDelegateProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IMarkerDelegate");
    }

    @Override
    public final boolean equalsMarker(MarkerDelegate marker) throws RemoteException {
        final Parcel data = newRequest();
        // The other marker goes across as its binder, so the remote side can compare it to its own
        // object.
        ParcelHelper.writeStrongInterface(data, marker);
        final Parcel reply = transactAndRead(16, data);
        // Any non-zero int in the reply counts as true.
        final boolean result = reply.readInt() != 0;
        reply.recycle();
        return result;
    }

    @Override
    public final LatLng getPosition() throws RemoteException {
        final Parcel reply = transactAndRead(4, newRequest());
        final Parcelable.Creator<LatLng> creator = LatLng.CREATOR;
        // reading the field makes sure ParcelHelper is initialised
        final int initMarker = ParcelHelper.INIT_MARKER;
        // A leading int of 0 means no position was sent and gives null; any other value means a
        // LatLng parcel follows.
        final LatLng result = reply.readInt() == 0 ? null : creator.createFromParcel(reply);
        reply.recycle();
        return result;
    }

    @Override
    public final int getZIndex() throws RemoteException {
        final Parcel data = newRequest();
        final Parcel reply = transactAndRead(17, data);
        // The z-index is the single int in the reply.
        final int result = reply.readInt();
        reply.recycle();
        return result;
    }
}
