// Stand-in for the app's R8-renamed Play services BaseGmsClient: a client bound to a service of Play services.
package com.google.android.gms.common.internal;

import android.os.DeadObjectException;
import android.os.IInterface;

public abstract class b_2 {
    /** The bound service; throws DeadObjectException when there is none. */
    public abstract IInterface v() throws DeadObjectException;
}
