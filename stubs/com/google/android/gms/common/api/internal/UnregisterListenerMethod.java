// Stand-in for Play services' UnregisterListenerMethod: the removal of a keyed listener, which runs in the
// service; none is bound here.
package com.google.android.gms.common.api.internal;

public final class UnregisterListenerMethod {
    public UnregisterListenerMethod(RegistrationMethods.Builder<?, ?> methods, ListenerHolder.ListenerKey<?> key) {
    }
}
