// Stand-in for Volley's NetworkDispatcher, whose slots RequestDispatchQueue keeps.
package com.android.volley;

/**
 * Empty in this stub, unlike Volley's NetworkDispatcher, a thread that takes requests off the
 * network queue and runs them.
 */
public class NetworkDispatcher {
}
