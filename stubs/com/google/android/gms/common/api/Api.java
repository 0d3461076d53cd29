// Stand-in for Play services' Api: a named API with the builder of its client.
package com.google.android.gms.common.api;

import android.content.Context;
import android.os.Looper;

public final class Api<O extends Api.ApiOptions> {
    public final String name;
    public final ClientBuilder<?> builder;
    public final ClientKey<?> clientKey;

    /**
     * Keeps a null builder or key; Play services' Api throws.
     */
    public <C> Api(String name, ClientBuilder<C> builder, ClientKey<C> clientKey) {
        this.name = name;
        this.builder = builder;
        this.clientKey = clientKey;
    }

    /** The options an API is used with. */
    public interface ApiOptions {
        /** The options of an API that takes none. */
        final class NoOptions implements ApiOptions {
        }

        NoOptions NO_OPTIONS = new NoOptions();
    }

    /** Identifies the client type of an API. */
    public static final class ClientKey<C> {
    }

    /** Makes the client that talks to the API's service. */
    public abstract static class ClientBuilder<C> {
        public abstract C build(Context context, Looper looper);
    }
}
