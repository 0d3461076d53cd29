/*
 * Accepts requests, records them as active, and numbers them in arrival order. It places each
 * request on either a cache queue or a network queue, depending on whether the request allows
 * caching. Event listeners are told as each request is added. Responses are set up to be delivered
 * on the main thread through a handler on the main looper.
 */
package network.queue;

import android.os.Handler;
import android.os.Looper;

import com.android.volley.Cache;
import com.android.volley.CacheDispatcher;
import com.android.volley.NetworkDispatcher;
import com.android.volley.Request;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.atomic.AtomicInteger;

public class RequestDispatchQueue {

    public final Set<Request<?>> activeRequests;
    /**
     * Counter for arrival order; because incrementAndGet is used, the first added request gets
     * sequence 1.
     */
    public final AtomicInteger sequenceGenerator;
    public final PriorityBlockingQueue<Request<?>> cacheQueue;
    public final PriorityBlockingQueue<Request<?>> networkQueue;
    public final Cache cache;
    public final Network network;
    public final ResponseDelivery delivery;
    public final NetworkDispatcher[] dispatchers;
    public final List<RequestFinishedListener> finishedListeners;
    public final List<RequestEventListener> eventListeners;
    public CacheDispatcher cacheDispatcher;

    public RequestDispatchQueue(Cache cache, Network network) {
        ExecutorResponseDelivery responseDelivery =
                new ExecutorResponseDelivery(new Handler(Looper.getMainLooper()));
        activeRequests = new HashSet<Request<?>>();
        sequenceGenerator = new AtomicInteger();
        cacheQueue = new PriorityBlockingQueue<Request<?>>();
        networkQueue = new PriorityBlockingQueue<Request<?>>();
        finishedListeners = new ArrayList<RequestFinishedListener>();
        eventListeners = new ArrayList<RequestEventListener>();
        this.cache = cache;
        this.network = network;
        // Sized for four network dispatchers, but this constructor leaves every slot null.
        dispatchers = new NetworkDispatcher[4];
        delivery = responseDelivery;
    }

    public <T> Request<T> add(Request<T> request) {
        request.setRequestQueue(this);

        // Guarded by the set itself, so other code touching activeRequests must lock the same
        // object.
        synchronized (activeRequests) {
            activeRequests.add(request);
        }

        request.setSequence(sequenceGenerator.incrementAndGet());
        request.addMarker("add-to-queue");
        // Event code 0 is sent once the request is registered and numbered, before it reaches any
        // queue.
        notifyListeners(request, 0);

        if (!request.shouldCache()) {
            networkQueue.add(request);
            return request;
        }
        cacheQueue.add(request);
        return request;
    }

    public void notifyListeners(Request<?> request, int event) {
        // Listeners run while the lock is held, so another thread that adds or removes listeners
        // waits until delivery ends.
        synchronized (eventListeners) {
            for (RequestEventListener listener : eventListeners) {
                listener.onRequestEvent(request, event);
            }
        }
    }

    @Deprecated
    public interface RequestFinishedListener<T> {

        void onRequestFinished(Request<T> request);
    }

    public interface RequestEventListener {

        void onRequestEvent(Request<?> request, int event);
    }

}
