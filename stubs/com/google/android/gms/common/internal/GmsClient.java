// Stand-in for Play services' GmsClient: a client bound to a service of Play services.
package com.google.android.gms.common.internal;

import android.os.DeadObjectException;
import android.os.IInterface;

public abstract class GmsClient {
    /** The bound service; throws DeadObjectException when there is none. */
    public abstract IInterface getService() throws DeadObjectException;
}
