/*
 * Abstract base for local marker delegates, with a helper that turns a binder into a
 * MarkerDelegate.
 */
package maps.delegate;

import android.os.IBinder;
import android.os.IInterface;

public abstract class MarkerDelegateStub extends RemoteStub implements MarkerDelegate {
    public static MarkerDelegate asInterface(IBinder binder) {
        if (binder == null) {
            return null;
        }
        // Returns an object already attached to this binder in the same process directly;
        // otherwise calls go through a new proxy. A null binder gives null.
        final IInterface propertyFactory = binder.queryLocalInterface("com.google.android.gms.maps.model.internal.IMarkerDelegate");
        if (propertyFactory instanceof MarkerDelegate) {
            return (MarkerDelegate) propertyFactory;
        }
        return new MarkerDelegateProxy(binder);
    }

    protected MarkerDelegateStub() {
        super(null);
    }
}
