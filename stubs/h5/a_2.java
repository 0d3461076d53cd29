// Stand-in for the app's R8-renamed RxBinding text-changes observable: its TextView listener a_3.
package h5;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

import app.rx.disposables.MainThreadDisposable;
import io.reactivex.rxjava3.core.Observer;

public final class a_2 {
    /** Sends each text change of the view to the observer until disposed. */
    public static final class a_3 extends MainThreadDisposable implements TextWatcher {
        public final TextView e;
        public final Observer<? super CharSequence> observer;

        public a_3(TextView view, Observer<? super CharSequence> observer) {
            this.e = view;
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
