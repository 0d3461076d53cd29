/*
 * Disposable that removes a text-change listener from its view at most once, always on the main
 * thread.
 */
package app.rx.disposables;

import android.os.Looper;

import h5.TextViewTextChangesObservable;

import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;
import io.reactivex.rxjava3.core.Scheduler;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements Disposable {
    public final AtomicBoolean disposed = new AtomicBoolean();
    @Override public final void dispose() {
        // compareAndSet lets only the first dispose call proceed; later calls do nothing.
        if (disposed.compareAndSet(false, true)) {
            if (Looper.myLooper() == Looper.getMainLooper()) {
                TextViewTextChangesObservable.Listener listener = (TextViewTextChangesObservable.Listener) this;
                listener.view.removeTextChangedListener(listener);
            } else {
                Scheduler scheduler = AndroidSchedulers.mainThread();
                Objects.requireNonNull(scheduler, "scheduler == null");
                scheduler.scheduleDirect(new RemoveListenerTask(this));
            }
        }
    }
}
