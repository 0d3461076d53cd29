package network.queue;

import android.os.Handler;

import com.android.volley.Request;
import com.android.volley.VolleyError;
import com.android.volley.Response;

import java.util.concurrent.Executor;

public class ExecutorResponseDelivery implements ResponseDelivery {
    /** Used for posting responses, typically to the main thread. */
    public final Executor mainExecutor;
    /**
     * Commands run on the handler's thread. The result of post is ignored, so a command posted
     * after the looper quits is dropped without notice.
     */
    public ExecutorResponseDelivery(final Handler handler) {
        // Make an Executor that just wraps the handler.
        this.mainExecutor =
                new Executor() {
                    @Override
                    public void execute(Runnable command) {
                        handler.post(command);
                    }
                };
    }
    @Override
    public void postResponse(Request<?> request, Response<?> response) {
        // Marked delivered on the caller's thread before the handoff, so this holds even if the
        // request is canceled before the task runs.
        request.markDelivered();
        request.addMarker("post-response");
        // No completion runnable on this path.
        mainExecutor.execute(new DeliveryTask(request, response, null));
    }

    /** A Runnable used for delivering network responses to a listener on the main thread. */
    @SuppressWarnings("rawtypes")
    public static class DeliveryTask implements Runnable {
        public final Request request;
        public final Response response;
        public final Runnable onFinished;

        public DeliveryTask(Request request, Response<?> response, Runnable onFinished) {
            this.request = request;
            this.response = response;
            this.onFinished = onFinished;
        }

        /**
         * Cancellation is checked on the delivery thread, so a cancel after posting still stops
         * delivery.
         */
        @SuppressWarnings("unchecked")
        @Override
        public void run() {
            // If this request has canceled, finish it and don't deliver.
            if (request.isCanceled()) {
                request.finish("canceled-at-delivery");
                return;
            }

            // Deliver a normal response or error, depending.
            VolleyError error = response.error;
            // Exactly one of success or error is delivered, never both.
            if (error == null) {
                request.deliverResponse(response.result);
            } else {
                request.deliverError(error);
            }

            // If this is an intermediate response, add a marker, otherwise finish the request
            // entirely.
            if (response.intermediate) {
                request.addMarker("intermediate-response");
            } else {
                request.finish("done");
            }

            // If we have been provided a post-delivery runnable, run it.
            if (onFinished != null) {
                onFinished.run();
            }
        }
    }
}
