// Stand-in for the app's R8-renamed Play services RegisterListenerMethod: runs the registration call.
package apicalls;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.internal.ListenerHolder;
import com.google.android.gms.common.api.internal.RegistrationMethods;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class RegisterListenerOperation {
    public final RegistrationMethods.Builder<?, ?> methods;

    /**
     * Keeps only the builder; RegisterListenerMethod also keeps the listener holder and required
     * features.
     */
    public RegisterListenerOperation(RegistrationMethods.Builder<?, ?> methods, ListenerHolder<?> holder, Feature[] features, boolean autoResolveMissingFeatures, int methodId) {
        this.methods = methods;
    }

    public void register(Object client, TaskCompletionSource<?> completer) throws RemoteException {
        methods.register.accept(client, completer);
    }
}
