// Stand-in for the app's R8-renamed Volley Response: result a, error c, and whether more follow (d).
package com.android.volley;

public class d_2<T> {
    public final T a;
    public final VolleyError c;
    public boolean d;

    public d_2(T result, VolleyError error) {
        this.a = result;
        this.c = error;
    }
}
