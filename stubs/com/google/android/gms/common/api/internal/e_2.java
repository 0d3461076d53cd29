// Stand-in for the app's R8-renamed Play services ListenerHolder: a listener and its key c.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class e_2<L> {
    public volatile L listener;
    public final a_2<L> c;

    public e_2(Looper looper, L listener, String listenerType) {
        this.listener = listener;
        this.c = new a_2<>(listener, listenerType);
    }

    /** Drops the listener; it gets no more calls. */
    public void clear() {
        listener = null;
    }

    /** Identifies a listener across registration and removal. */
    public static final class a_2<L> {
        public final L listener;
        public final String listenerType;

        public a_2(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof a_2 && ((a_2<?>) o).listener == listener && ((a_2<?>) o).listenerType.equals(listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
