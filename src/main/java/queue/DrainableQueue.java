package queue;

import io.reactivex.rxjava3.disposables.Disposable;

/**
 * A {@link Queue} that can also be disposed.
 */
public interface DrainableQueue<T> extends Queue, Disposable {

    int skip(int n);
}
