// Stand-in for the app's R8-renamed Play services registration record: how to add and remove a listener.
package apicalls;

import com.google.android.gms.common.api.internal.UnregisterListenerMethod;

public final class ListenerRegistration {
    public final RegisterListenerOperation register;

    public ListenerRegistration(RegisterListenerOperation register, UnregisterListenerMethod unregister, RegistrationCallback callback) {
        this.register = register;
    }
}
