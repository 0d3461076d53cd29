/*
 * Client side of the bitmap descriptor call. It builds a request tagged with the maps descriptor
 * token, writes the bitmap as a parcelable, and sends transaction code 6 through RemoteProxy. It
 * then reads one strong binder from the reply, wraps it as an IObjectWrapper and recycles the
 * reply.
 */
package maps.delegate;

import android.graphics.Bitmap;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public final class BitmapDescriptorFactoryProxy extends RemoteProxy implements BitmapDescriptorFactoryDelegate {
    public BitmapDescriptorFactoryProxy(IBinder remote) {
        super(remote, "com.google.android.gms.maps.model.internal.IBitmapDescriptorFactoryDelegate");
    }

    @Override
    public final IObjectWrapper toBitmapDescriptor(Bitmap bitmap) throws RemoteException {
        final Parcel data = newRequest();
        ParcelHelper.writeParcelable(data, bitmap);
        // transactAndRead recycles the request and rethrows any remote exception, so only the
        // reply needs recycling here.
        final Parcel reply = transactAndRead(6, data);
        // Wraps the returned binder; a null binder in the reply yields whatever asInterface
        // returns for null.
        final IObjectWrapper result = IObjectWrapper.Stub.asInterface(reply.readStrongBinder());
        reply.recycle();
        return result;
    }
}
