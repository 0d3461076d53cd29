// Stand-in for Play services' TaskApiCall: a remote call with its method id.
package apicalls;

import com.google.android.gms.common.api.internal.RemoteCall;
import com.google.android.gms.common.internal.Preconditions;

/**
 * Unlike TaskApiCall, holds no required features or auto-resolve flag.
 */
public final class ApiCall<A, R> {
    public final RemoteCall remoteCall;
    public final int methodId;

    public ApiCall(RemoteCall remoteCall, int methodId) {
        this.remoteCall = remoteCall;
        this.methodId = methodId;
    }

    public static final class Builder<A, R> {
        public RemoteCall remoteCall;
        public int methodId;

        public ApiCall<A, R> build() {
            Preconditions.checkArgument(remoteCall != null, "execute parameter required");
            return new ApiCall<>(remoteCall, methodId);
        }
    }
}
