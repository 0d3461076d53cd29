// Stand-in for Volley's Request: the copies in network/queue call members that Volley keeps package-private.
package com.android.volley;

import java.util.ArrayList;
import java.util.List;

import network.queue.RequestDispatchQueue;

/** A request queued by sequence number, delivering its response or error once. */
public abstract class Request<T> implements Comparable<Request<T>> {
    public final List<String> markers = new ArrayList<>();
    private RequestDispatchQueue requestQueue;
    private int sequence;
    private boolean canceled;
    private boolean delivered;
    private boolean shouldCache = true;

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error);

    public void addMarker(String tag) {
        markers.add(tag);
    }

    public void markDelivered() {
        delivered = true;
    }

    public boolean hasHadResponseDelivered() {
        return delivered;
    }

    public void cancel() {
        canceled = true;
    }

    public boolean isCanceled() {
        return canceled;
    }

    public Request<?> setShouldCache(boolean shouldCache) {
        this.shouldCache = shouldCache;
        return this;
    }

    public boolean shouldCache() {
        return shouldCache;
    }

    public Request<?> setRequestQueue(RequestDispatchQueue requestQueue) {
        this.requestQueue = requestQueue;
        return this;
    }

    public Request<?> setSequence(int sequence) {
        this.sequence = sequence;
        return this;
    }

    /** Marks the request done and takes it off its queue's active set. */
    public void finish(String tag) {
        addMarker(tag);
        if (requestQueue != null) {
            synchronized (requestQueue.activeRequests) {
                requestQueue.activeRequests.remove(this);
            }
        }
    }

    @Override
    public int compareTo(Request<T> other) {
        return Integer.compare(sequence, other.sequence);
    }
}
