// Stand-in for the app's R8-renamed RxAndroid AndroidSchedulers: the main-thread scheduler.
package a6;

import b6.g_2;
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers;

public final class b_2 {
    public static final g_2 a = new g_2(AndroidSchedulers.mainThread());
}
