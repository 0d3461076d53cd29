// Stand-in for the app's R8-renamed Play services RegisterListenerMethod: runs the registration call.
package apicalls;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.e_2;
import com.google.android.gms.common.api.internal.g_2;

import tasks.TaskCompleter;

public final class RegisterListenerOperation {
    public final g_2<?, ?> methods;

    public RegisterListenerOperation(g_2<?, ?> methods, e_2<?> holder, Feature[] features, boolean autoResolveMissingFeatures, int methodId) {
        this.methods = methods;
    }

    public void register(Object client, TaskCompleter<?> completer) throws RemoteException {
        methods.a.a(client, completer);
    }
}
