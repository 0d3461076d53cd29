/*
 * Binder interface for a marker: equality with another marker, its position and its z-index.
 */
package maps.delegate;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.maps.model.LatLng;

public interface MarkerDelegate extends IInterface {
    boolean equalsMarker(MarkerDelegate marker) throws RemoteException;
    LatLng getPosition() throws RemoteException;
    int getZIndex() throws RemoteException;
}
