// Stand-in for Volley's ResponseDelivery: hands a parsed response to its request.
package network.queue;

import com.android.volley.Request;
import com.android.volley.Response;

public interface ResponseDelivery {
    void postResponse(Request<?> request, Response<?> response);
}
