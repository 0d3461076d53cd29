package queue;

/**
 * Queue of values available for dequeueing.
 */
public interface Queue<T> {

    /**
     * Returns true if this queue is empty.
     */
    boolean isEmpty();

    /**
     * Enqueues a single value.
     *
     * @return True if successfully enqueued.
     */
    boolean offer(T value);

    /**
     * Dequeues a single value.
     *
     * @return The next value.
     */
    T poll() throws Throwable;

    /**
     * Clears the queue.
     */
    void clear();
}
