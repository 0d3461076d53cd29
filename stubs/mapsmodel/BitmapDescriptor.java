// Stand-in for the app's R8-renamed maps bitmap descriptor binder interface (an object wrapper).
package mapsmodel;

import android.os.IBinder;
import android.os.IInterface;

import maps.delegate.RemoteProxy;

public interface BitmapDescriptor extends IInterface {
    String DESCRIPTOR = "com.google.android.gms.dynamic.IObjectWrapper";

    final class BitmapDescriptorStub {
        /** The local object for a binder of this process, else a proxy to the remote one; null for null. */
        public static BitmapDescriptor asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof BitmapDescriptor) {
                return (BitmapDescriptor) local;
            }
            return new Proxy(binder);
        }
    }

    final class Proxy extends RemoteProxy implements BitmapDescriptor {
        public Proxy(IBinder remote) {
            super(remote, DESCRIPTOR);
        }
    }
}
