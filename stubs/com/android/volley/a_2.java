// Stand-in for the app's R8-renamed Volley Cache, which RequestDispatchQueue only holds.
package com.android.volley;

public interface a_2 {
}
