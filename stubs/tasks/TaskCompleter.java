// Stand-in for the app's R8-renamed TaskCompletionSource of Play services tasks: completes task once,
// with a result or an exception; task is a real Task (play-services-tasks) that can also be completed.
package tasks;

import android.app.Activity;

import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.Executor;

public final class TaskCompleter<T> {
    public final CompletableTask<T> task = new CompletableTask<>();

    public void setResult(T result) {
        task.setResult(result);
    }

    public void setException(Exception exception) {
        task.setException(exception);
    }

    /** A Task backed by a TaskCompletionSource, completed through its own setters. */
    public static final class CompletableTask<T> extends Task<T> {
        private final TaskCompletionSource<T> source = new TaskCompletionSource<>();

        public void setResult(T result) {
            source.setResult(result);
        }

        public void setException(Exception exception) {
            source.setException(exception);
        }

        private Task<T> task() {
            return source.getTask();
        }

        @Override
        public Task<T> addOnFailureListener(OnFailureListener listener) {
            return task().addOnFailureListener(listener);
        }

        @Override
        public Task<T> addOnFailureListener(Activity activity, OnFailureListener listener) {
            return task().addOnFailureListener(activity, listener);
        }

        @Override
        public Task<T> addOnFailureListener(Executor executor, OnFailureListener listener) {
            return task().addOnFailureListener(executor, listener);
        }

        @Override
        public Task<T> addOnSuccessListener(OnSuccessListener<? super T> listener) {
            return task().addOnSuccessListener(listener);
        }

        @Override
        public Task<T> addOnSuccessListener(Activity activity, OnSuccessListener<? super T> listener) {
            return task().addOnSuccessListener(activity, listener);
        }

        @Override
        public Task<T> addOnSuccessListener(Executor executor, OnSuccessListener<? super T> listener) {
            return task().addOnSuccessListener(executor, listener);
        }

        @Override
        public Exception getException() {
            return task().getException();
        }

        @Override
        public T getResult() {
            return task().getResult();
        }

        @Override
        public <X extends Throwable> T getResult(Class<X> type) throws X {
            return task().getResult(type);
        }

        @Override
        public boolean isCanceled() {
            return task().isCanceled();
        }

        @Override
        public boolean isComplete() {
            return task().isComplete();
        }

        @Override
        public boolean isSuccessful() {
            return task().isSuccessful();
        }
    }
}
