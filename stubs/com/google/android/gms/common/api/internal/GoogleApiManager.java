// Stand-in for Play services' GoogleApiManager: runs listener registrations on its handler.
package com.google.android.gms.common.api.internal;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.api.GoogleApi;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.atomic.AtomicInteger;

import apicalls.PendingApiCall;

public final class GoogleApiManager implements Handler.Callback {
    private static GoogleApiManager instance;

    public final AtomicInteger sequence = new AtomicInteger();
    public final Handler handler = new Handler(Looper.getMainLooper(), this);

    public static synchronized GoogleApiManager get() {
        if (instance == null) {
            instance = new GoogleApiManager();
        }
        return instance;
    }

    /** Told of a call that is about to be posted; the call itself carries all it needs. */
    public void onCallPosted(TaskCompletionSource<?> completer, int methodId, GoogleApi<?> api) {
    }

    /** Message 8 carries a PendingApiCall: it runs against a new client of its API. */
    @Override
    public boolean handleMessage(Message msg) {
        if (msg.what != 8) {
            return false;
        }
        PendingApiCall call = (PendingApiCall) msg.obj;
        // New client per call; Play services reuses one connected client per API.
        call.registration.run(call.api.buildClient());
        return true;
    }
}
