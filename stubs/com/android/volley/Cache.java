// Stand-in for Volley's Cache, which RequestDispatchQueue only holds.
package com.android.volley;

/**
 * Has no methods in this stub, unlike Volley's Cache, which declares get, put, initialize,
 * invalidate, remove and clear.
 */
public interface Cache {
}
