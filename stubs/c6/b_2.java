// Stand-in for the app's R8-renamed RxJava Disposable.
package c6;

import io.reactivex.rxjava3.disposables.Disposable;

public interface b_2 extends Disposable {
}
