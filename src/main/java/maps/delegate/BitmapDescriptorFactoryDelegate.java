/*
 * Binder interface with one call that turns a Bitmap into an IObjectWrapper.
 */
package maps.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.dynamic.IObjectWrapper;

public interface BitmapDescriptorFactoryDelegate extends IInterface {
    IObjectWrapper toBitmapDescriptor(Bitmap bitmap) throws RemoteException;
}
