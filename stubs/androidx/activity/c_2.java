// Stand-in for the app's R8 lambda class posting MainThreadDisposable's teardown to the main thread.
package androidx.activity;

import app.rx.disposables.MainThreadDisposable;
import h5.TextViewTextChangesObservable;

public final class c_2 implements Runnable {
    public final MainThreadDisposable disposable;

    public c_2(MainThreadDisposable disposable) {
        this.disposable = disposable;
    }

    /** Removes the text listener from its view, as dispose() does on the main thread. */
    @Override
    public void run() {
        TextViewTextChangesObservable.Listener listener = (TextViewTextChangesObservable.Listener) disposable;
        listener.view.removeTextChangedListener(listener);
    }
}
