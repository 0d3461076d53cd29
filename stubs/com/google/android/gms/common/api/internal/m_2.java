// Stand-in for the app's R8-renamed Play services UnregisterListenerMethod: removes the keyed listener.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import tasks.TaskCompleter;

public final class m_2 {
    public final g_2<?, ?> methods;
    public final e_2.a_2<?> key;

    public m_2(g_2<?, ?> methods, e_2.a_2<?> key) {
        this.methods = methods;
        this.key = key;
    }

    public void unregister(Object client, TaskCompleter<?> completer) throws RemoteException {
        methods.b.a(client, completer);
    }
}
