package app.rx.disposables;

import android.os.Looper;

import androidx.activity.c_2;

import b6.g_2;

import c6.b_2;

import java.util.Objects;
import java.util.concurrent.atomic.AtomicBoolean;

public abstract class MainThreadDisposable implements b_2 {
    public final AtomicBoolean disposed = new AtomicBoolean();
    @Override public final void dispose() {
        // The compare-and-set lets only the first caller run teardown, so concurrent or repeated
        // dispose calls remove the listener at most once.
        if (disposed.compareAndSet(false, true)) {
            // Off the main thread, the removal is posted to the scheduler instead of touching the
            // view here.
            if (Looper.myLooper() == Looper.getMainLooper()) {
                h5.a_2.a_3 listener = (h5.a_2.a_3) this;
                listener.e.removeTextChangedListener(listener);
            } else {
                g_2 scheduler = a6.b_2.a;
                Objects.requireNonNull(scheduler, "scheduler == null");
                scheduler.b(new c_2(this));
            }
        }
    }
}
