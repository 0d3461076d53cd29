// Stand-in for Play services' RegistrationMethods: its Builder holds the register and unregister calls, the
// listener holder and the method key.
package com.google.android.gms.common.api.internal;

public final class RegistrationMethods {
    public static final class Builder<A, L> {
        public RemoteCall register;
        public RemoteCall unregister;
        public ListenerHolder<L> holder;
        public int methodKey;
    }
}
