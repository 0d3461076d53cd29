// Stand-in for the app's R8-renamed report sender's task source: completes target with a result or an error.
package results;

import com.google.android.gms.tasks.TaskCompletionSource;

import model.Payload;

public final class ResultSource {
    public final TaskCompletionSource<Payload> target = new TaskCompletionSource<>();

    public void setException(Exception error) {
        target.setException(error);
    }
}
