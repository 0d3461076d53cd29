package maps.delegate;

import android.graphics.Bitmap;
import android.os.IInterface;
import android.os.RemoteException;

import mapsmodel.BitmapDescriptor;

/**
 * Builds bitmap descriptors, possibly in another process; calls can throw RemoteException.
 */
public interface BitmapDescriptorFactoryDelegate extends IInterface {
    BitmapDescriptor toBitmapDescriptor(Bitmap bitmap) throws RemoteException;
}
