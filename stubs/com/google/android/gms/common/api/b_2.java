// Stand-in for the app's R8-renamed Play services GoogleApi: runs an API's calls against its client.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.tasks.Task;

import apicalls.ApiCall;
import tasks.TaskCompleter;

public class b_2<O extends com.google.android.gms.common.api.a_2.d_2> {
    public final Context context;
    public final com.google.android.gms.common.api.a_2<O> api;
    public final com.google.android.gms.common.api.internal.c_2 j;

    public b_2(Context context, com.google.android.gms.common.api.a_2<O> api, O options, a_2 settings) {
        this(context, null, api, options, settings);
    }

    public b_2(Context context, Activity activity, com.google.android.gms.common.api.a_2<O> api, O options, a_2 settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.j = com.google.android.gms.common.api.internal.c_2.get();
    }

    /** A client of this API, made by the API's builder on the main looper. */
    public Object buildClient() {
        return api.builder.build(context, Looper.getMainLooper());
    }

    /** Runs the call against a client; a failure of the remote side fails the returned task. */
    public <T> Task<T> c(int type, ApiCall<?, T> call) {
        TaskCompleter<T> completer = new TaskCompleter<>();
        try {
            call.remoteCall.a(buildClient(), completer);
        } catch (RemoteException e) {
            completer.setException(e);
        }
        return completer.task;
    }

    /** How an API's calls are dispatched. */
    public static final class a_2 {
        public static final a_2 c = new a_2();
    }
}
