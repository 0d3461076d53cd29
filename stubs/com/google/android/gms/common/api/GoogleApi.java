// Stand-in for Play services' GoogleApi: runs an API's calls against its client.
package com.google.android.gms.common.api;

import android.app.Activity;
import android.content.Context;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.gms.common.api.internal.GoogleApiManager;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import apicalls.ApiCall;

public class GoogleApi<O extends Api.ApiOptions> {
    public final Context context;
    public final Api<O> api;
    public final GoogleApiManager manager;

    public GoogleApi(Context context, Api<O> api, O options, Settings settings) {
        this(context, null, api, options, settings);
    }

    public GoogleApi(Context context, Activity activity, Api<O> api, O options, Settings settings) {
        this.context = context.getApplicationContext();
        this.api = api;
        this.manager = GoogleApiManager.get();
    }

    /** A client of this API, made by the API's builder on the main looper. */
    public Object buildClient() {
        return api.builder.build(context, Looper.getMainLooper());
    }

    /** Runs the call against a client; a failure of the remote side fails the returned task. */
    public <T> Task<T> runCall(int type, ApiCall<?, T> call) {
        TaskCompletionSource<T> completer = new TaskCompletionSource<>();
        try {
            // Runs at once on this thread, ignoring type; Play services queues calls on its
            // manager's handler.
            call.remoteCall.accept(buildClient(), completer);
        } catch (RemoteException e) {
            completer.setException(e);
        }
        return completer.getTask();
    }

    /** How an API's calls are dispatched. */
    public static final class Settings {
        public static final Settings DEFAULT_SETTINGS = new Settings();
    }
}
