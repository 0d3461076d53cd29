// Stand-in for Volley's Request (Volley is not a dependency): the request that the copies in network/queue queue and deliver.
package com.android.volley;

import network.queue.RequestDispatchQueue;

/** A request queued by sequence number, delivering its response or error once. */
public abstract class Request<T> implements Comparable<Request<T>> {
    private RequestDispatchQueue requestQueue;
    private int sequence;

    public abstract void deliverResponse(T response);

    public abstract void deliverError(VolleyError error);

    /** Volley notes the request's steps for debugging; nothing here reads them. */
    public void addMarker(String tag) {
    }

    public void markDelivered() {
    }

    /** Nothing here cancels a request. */
    public boolean isCanceled() {
        return false;
    }

    /** Nothing here turns caching off. */
    public boolean shouldCache() {
        return true;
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

    /**
     * Orders by sequence only, unlike Volley's Request, which puts higher priority first and uses
     * sequence within a priority.
     */
    @Override
    public int compareTo(Request<T> other) {
        return Integer.compare(sequence, other.sequence);
    }
}
