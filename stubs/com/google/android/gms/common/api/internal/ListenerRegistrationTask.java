// Stand-in for Play services' listener registration task: registers a listener on a client.
package com.google.android.gms.common.api.internal;

import android.os.RemoteException;

import com.google.android.gms.tasks.TaskCompletionSource;

import apicalls.ListenerRegistration;

public final class ListenerRegistrationTask {
    public final ListenerRegistration registration;
    public final TaskCompletionSource<?> completer;

    public ListenerRegistrationTask(ListenerRegistration registration, TaskCompletionSource<?> completer) {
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
