// Stand-in for the app's R8-renamed Play services registration task: registers a listener on a client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import apicalls.ListenerRegistration;
import tasks.TaskCompleter;

public final class p_2 {
    public final ListenerRegistration registration;
    public final TaskCompleter<?> completer;

    public p_2(ListenerRegistration registration, TaskCompleter<?> completer) {
        this.registration = registration;
        this.completer = completer;
    }

    /** A failure of the remote side fails the task. */
    public void run(Object client) {
        try {
            registration.register.register(client, completer);
        } catch (RemoteException e) {
            completer.setException(e);
        }
    }
}
