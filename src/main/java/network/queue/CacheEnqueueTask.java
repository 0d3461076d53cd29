package network.queue;

import com.android.volley.CacheDispatcher;
import com.android.volley.Request;

/**
 * A Runnable that puts a Request onto the dispatcher's queue.
 */
public class CacheEnqueueTask implements Runnable {
    public final CacheDispatcher cacheDispatcher;
    public final Request request;

    public CacheEnqueueTask(CacheDispatcher cacheDispatcher, Request request) {
        this.cacheDispatcher = cacheDispatcher;
        this.request = request;
    }

    @Override
    public void run() {
        try {
            // If the thread is interrupted, put throws and the request is not queued.
            cacheDispatcher.mNetworkQueue.put(request);
        } catch (InterruptedException ie) {
            // Restore the interrupt flag.
            Thread.currentThread().interrupt();
        }
    }
}
