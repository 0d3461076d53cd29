package queue;

import disposables.Disposable;

/**
 * A {@link Queue} that can also be disposed.
 */
public interface DrainableQueue<T> extends Queue, Disposable {

    int skip(int n);
}
