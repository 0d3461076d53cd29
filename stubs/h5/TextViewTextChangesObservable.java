// Stand-in for RxBinding's text-changes observable, under the app's R8 package: its TextView Listener.
package h5;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.rx.disposables.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

public final class TextViewTextChangesObservable {
    /** Sends each text change of the view to the observer until disposed. */
    public static final class Listener extends MainThreadDisposable implements TextWatcher {
        public final TextView view;
        public final Observer<? super CharSequence> observer;

        public Listener(TextView view, Observer<? super CharSequence> observer) {
            this.view = view;
            this.observer = observer;
        }

        @Override
        public boolean isDisposed() {
            return disposed.get();
        }

        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            if (!isDisposed()) {
                observer.onNext(s);
            }
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    }
}
