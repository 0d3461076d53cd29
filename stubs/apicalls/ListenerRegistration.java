// Stand-in for the app's R8-renamed Play services registration record: how to add and remove a listener.
package apicalls;

import com.google.android.gms.common.api.internal.m_2;

public final class ListenerRegistration {
    public final RegisterListenerOperation register;

    public ListenerRegistration(RegisterListenerOperation register, m_2 unregister, RegistrationCallback callback) {
        this.register = register;
    }
}
