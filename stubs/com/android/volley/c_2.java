// Stand-in for the app's R8-renamed Volley NetworkDispatcher, whose slots RequestDispatchQueue keeps.
package com.android.volley;

public class c_2 {
}
