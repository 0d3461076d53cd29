// Stand-in for the app's R8-renamed measurement blocking result receiver: waits a while for a call's bundle,
// whose value is under "r".
package analytics;

import android.os.Bundle;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public final class BlockingResult implements ConditionalUserPropertiesCallback {
    private final CountDownLatch answered = new CountDownLatch(1);
    private volatile Bundle result;

    @Override
    public void onResult(Bundle result) {
        this.result = result;
        answered.countDown();
    }

    /** The result, or null when none came within the time. */
    public Bundle getResult(long timeoutMillis) {
        try {
            answered.await(timeoutMillis, TimeUnit.MILLISECONDS);
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        return result;
    }

    public String getString(long timeoutMillis) {
        return extract(getResult(timeoutMillis), String.class);
    }

    /** The value under "r" when it has the type, else null. */
    public static <T> T extract(Bundle bundle, Class<T> type) {
        Object value = bundle == null ? null : bundle.get("r");
        return type.isInstance(value) ? type.cast(value) : null;
    }
}
