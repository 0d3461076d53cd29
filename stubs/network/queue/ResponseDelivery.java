// Stand-in for Volley's ResponseDelivery: hands a parsed response to its request.
package network.queue;

import com.android.volley.Request;
import com.android.volley.d_2;

public interface ResponseDelivery {
    void postResponse(Request<?> request, d_2<?> response);
}
