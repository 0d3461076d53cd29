// Stand-in for the app's R8-renamed Firebase Remote Config cache client: the clients by file name (d), each
// holding the task of its cached container (c).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<String, a_2> d = new HashMap<>();

    public Task<b_2> c;
}
