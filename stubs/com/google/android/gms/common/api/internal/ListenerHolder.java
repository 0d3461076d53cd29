// Stand-in for Play services' ListenerHolder: a listener and its key.
package com.google.android.gms.common.api.internal;

import android.os.Looper;

public final class ListenerHolder<L> {
    public volatile L listener;
    public final ListenerKey<L> listenerKey;

    /**
     * Looper ignored, no null or empty checks, unlike Play services.
     */
    public ListenerHolder(Looper looper, L listener, String listenerType) {
        this.listener = listener;
        this.listenerKey = new ListenerKey<>(listener, listenerType);
    }

    /** Drops the listener; it gets no more calls. */
    public void clear() {
        listener = null;
    }

    /** Identifies a listener across registration and removal. */
    public static final class ListenerKey<L> {
        public final L listener;
        public final String listenerType;

        public ListenerKey(L listener, String listenerType) {
            this.listener = listener;
            this.listenerType = listenerType;
        }

        @Override
        public boolean equals(Object o) {
            return o instanceof ListenerKey && ((ListenerKey<?>) o).listener == listener && ((ListenerKey<?>) o).listenerType.equals(listenerType);
        }

        @Override
        public int hashCode() {
            return System.identityHashCode(listener) * 31 + listenerType.hashCode();
        }
    }
}
