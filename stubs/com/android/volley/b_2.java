// Stand-in for the app's R8-renamed Volley CacheDispatcher: hands requests on to its network queue e.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

public class b_2 {
    public final BlockingQueue<Request<?>> e;

    public b_2(BlockingQueue<Request<?>> networkQueue) {
        this.e = networkQueue;
    }
}
