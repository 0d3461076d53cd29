// Stand-in for Volley's CacheDispatcher: hands requests on to its network queue.
package com.android.volley;

import java.util.concurrent.BlockingQueue;

/**
 * Not a thread in this stub, unlike Volley's CacheDispatcher, which runs its own loop over the
 * cache queue.
 */
public class CacheDispatcher {
    public final BlockingQueue<Request<?>> mNetworkQueue;

    public CacheDispatcher(BlockingQueue<Request<?>> networkQueue) {
        this.mNetworkQueue = networkQueue;
    }
}
