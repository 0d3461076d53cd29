// Stand-in for the app's R8-renamed Play services RegistrationMethods.Builder: register (a) and unregister
// (b) calls, listener holder (c) and method id (d).
package com.google.android.gms.common.api.internal;

public final class g_2<A, L> {
    public h_2 a;
    public h_2 b;
    public e_2<L> c;
    public int d;
}
