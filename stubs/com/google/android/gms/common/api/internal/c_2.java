// Stand-in for the app's R8-renamed Play services GoogleApiManager: runs listener registrations on its handler.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.b_2;

import java.util.concurrent.atomic.AtomicInteger;

import apicalls.PendingApiCall;
import tasks.TaskCompleter;

public final class c_2 implements Handler.Callback {
    private static c_2 instance;

    public final AtomicInteger i = new AtomicInteger();
    public final Handler n = new Handler(Looper.getMainLooper(), this);

    public static synchronized c_2 get() {
        if (instance == null) {
            instance = new c_2();
        }
        return instance;
    }

    /** Told of a call that is about to be posted; the call itself carries all it needs. */
    public void g(TaskCompleter<?> completer, int methodId, b_2<?> api) {
    }

    /** Message 8 carries a PendingApiCall: it runs against a new client of its API. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 8) {
            return false;
        }
        PendingApiCall call = (PendingApiCall) msg.obj;
        call.registration.run(call.api.buildClient());
        return true;
    }
}
