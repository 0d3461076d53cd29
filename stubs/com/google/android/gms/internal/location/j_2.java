// Stand-in for the app's R8-renamed Play services location client. The location service lives in the
// device's Play services app, which this machine has not: no service is bound, and calls fail.
package com.google.android.gms.internal.location;

import android.content.Context;
import android.os.DeadObjectException;
import android.os.IInterface;
import android.os.Looper;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.internal.GmsClient;

public final class j_2 extends GmsClient {
    public e_2 service;

    public j_2(Context context, Looper looper) {
    }

    /** Whether the bound service offers the feature; none without a service. */
    public boolean H(Feature feature) {
        return service != null;
    }

    @Override
    public IInterface getService() throws DeadObjectException {
        if (service == null) {
            throw new DeadObjectException("The Google Play services location service is not available");
        }
        return service;
    }
}
