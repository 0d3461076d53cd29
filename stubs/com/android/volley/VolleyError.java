// Stand-in for Volley's VolleyError (see Request): the error a request delivers instead of a response.
package com.android.volley;

public class VolleyError extends Exception {
    public VolleyError(String message) {
        super(message);
    }
}
