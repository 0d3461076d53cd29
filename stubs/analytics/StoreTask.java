// Stand-in for the app's R8-renamed measurement read task: asks the service for one value, by selector
// (0 screen name, 1 screen class, 2 session id, 3 app id, 4 instance id); without an answer, null.
package analytics;

import android.os.RemoteException;

import com.google.android.gms.internal.measurement.k_2;
import com.google.android.gms.internal.measurement.s_2;

import java.util.Objects;

public final class StoreTask extends s_2 {
    public final BlockingResult result;
    public final int selector;

    public StoreTask(AnalyticsImpl store, BlockingResult result, int selector) {
        super(store, true);
        this.result = result;
        this.selector = selector;
    }

    @Override
    public void a() throws RemoteException {
        k_2 service = Objects.requireNonNull(store.service, "null reference");
        switch (selector) {
            case 0:
                service.getCurrentScreenName(result);
                return;
            case 1:
                service.getCurrentScreenClass(result);
                return;
            case 2:
                service.generateSessionId(result);
                return;
            case 3:
                service.getGmpAppId(result);
                return;
            default:
                service.getAppInstanceId(result);
        }
    }

    @Override
    public void b() {
        result.onResult(null);
    }
}
