// Stand-in for the app's R8-renamed Firebase Remote Config cache client: one per file name (d), holding the
// task of its cached container (c).
package com.google.firebase.remoteconfig.internal;

import com.google.android.gms.tasks.Task;

import java.util.HashMap;
import java.util.Map;

public final class a_2 {
    public static final Map<String, a_2> d = new HashMap<>();

    public final String fileName;
    public Task<b_2> c;

    public a_2(String fileName) {
        this.fileName = fileName;
    }

    /** The cache client of the file, made on first use. */
    public static synchronized a_2 get(String fileName) {
        return d.computeIfAbsent(fileName, a_2::new);
    }
}
