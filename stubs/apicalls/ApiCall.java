// Stand-in for the app's R8-renamed Play services TaskApiCall: a remote call with its method id.
package apicalls;

import com.google.android.gms.common.api.internal.h_2;
import com.google.android.gms.common.internal.Preconditions;

public final class ApiCall<A, R> {
    public final h_2 remoteCall;
    public final int methodId;

    public ApiCall(h_2 remoteCall, int methodId) {
        this.remoteCall = remoteCall;
        this.methodId = methodId;
    }

    public static final class Builder<A, R> {
        public h_2 remoteCall;
        public int methodId;

        public ApiCall<A, R> build() {
            Preconditions.checkArgument(remoteCall != null, "execute parameter required");
            return new ApiCall<>(remoteCall, methodId);
        }
    }
}
