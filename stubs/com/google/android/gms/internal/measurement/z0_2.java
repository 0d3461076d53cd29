// Stand-in for the app's R8-renamed protobuf-lite GeneratedMessageLite.Builder: edits message e, copying it
// first (l()) once it has been built (f).
package com.google.android.gms.internal.measurement;

public abstract class z0_2<M extends a1_2, B extends z0_2<M, B>> {
    public M e;
    public boolean f;

    @SuppressWarnings("unchecked")
    public z0_2(M defaultInstance) {
        this.e = (M) defaultInstance.copy();
    }

    /** Copy on write: later edits go to a fresh copy of the message. */
    @SuppressWarnings("unchecked")
    public final void l() {
        this.e = (M) e.copy();
    }

    /** The built message; the next edit copies it first. */
    public final M i() {
        this.f = true;
        return e;
    }
}
