// Stand-in for the app's R8-renamed Play services Api: a named API with the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class a_2<O extends a_2.d_2> {
    public final String name;
    public final ClientBuilder<?> builder;
    public final g_2<?> clientKey;

    public <C> a_2(String name, ClientBuilder<C> builder, g_2<C> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    /** The options an API is used with. */
    public interface d_2 {
        /** The options of an API that takes none. */
        final class c_2 implements d_2 {
        }

        c_2 G = new c_2();
    }

    /** Identifies the client type of an API. */
    public static final class g_2<C> {
    }

    /** Makes the client that talks to the API's service. */
    public abstract static class ClientBuilder<C> {
        public abstract C build(Context context, Looper looper);
    }
}
