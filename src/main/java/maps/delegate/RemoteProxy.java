/*
 * Base for the client proxies. newRequest must come first, because it writes the descriptor token
 * that the receiving stub checks. transactAndRead then sends the parcel, rethrows any exception
 * the remote side wrote, and hands the reply to the caller, who must recycle it. transactOneway
 * does the same but recycles both parcels itself, so it returns nothing.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteProxy implements IInterface {
    public final IBinder remote;
    public final String descriptor;

    public final Parcel transactAndRead(int code, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            // readException throws if the remote side reported an exception, which sends control
            // to the catch and finally blocks.
            reply.readException();
        } catch (RuntimeException e) {
            // On a RuntimeException the reply is recycled before rethrowing; on success it is
            // returned unrecycled.
            reply.recycle();
            throw e;
        } finally {
            // The request parcel is recycled on every path, so callers must not reuse it after
            // this call.
            data.recycle();
        }
        return reply;
    }

    public final Parcel newRequest() {
        final Parcel data = Parcel.obtain();
        data.writeInterfaceToken(descriptor);
        return data;
    }

    public final void transactOneway(int code, Parcel data) throws RemoteException {
        final Parcel reply = Parcel.obtain();
        try {
            remote.transact(code, data, reply, 0);
            reply.readException();
        } finally {
            data.recycle();
            // Both parcels are recycled here, since no reply data is returned.
            reply.recycle();
        }
    }

    public RemoteProxy(IBinder remote, String descriptor) {
        this.remote = remote;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return remote;
    }
}
