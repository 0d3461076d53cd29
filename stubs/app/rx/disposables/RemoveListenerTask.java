// Stand-in for the app's R8 lambda class posting MainThreadDisposable's teardown to the main thread.
package app.rx.disposables;

import h5.TextViewTextChangesObservable;

public final class RemoveListenerTask implements Runnable {
    public final MainThreadDisposable disposable;

    public RemoveListenerTask(MainThreadDisposable disposable) {
        this.disposable = disposable;
    }

    /** Removes the text listener from its view, as dispose() does on the main thread. */
    @Override
    public void run() {
        TextViewTextChangesObservable.Listener listener = (TextViewTextChangesObservable.Listener) disposable;
        listener.view.removeTextChangedListener(listener);
    }
}
