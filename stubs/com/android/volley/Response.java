// Stand-in for Volley's Response: the parsed result or the error, and whether more responses follow.
package com.android.volley;

public class Response<T> {
    public final T result;
    public final VolleyError error;
    public boolean intermediate;

    public Response(T result, VolleyError error) {
        this.result = result;
        this.error = error;
    }
}
