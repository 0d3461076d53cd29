/*
 * Suspends until a Task finishes, then returns its result. It throws the task's exception on
 * failure and a CancellationException on cancellation.
 */
package tasks

import com.google.android.gms.tasks.Task
import java.util.concurrent.CancellationException
import kotlinx.coroutines.suspendCancellableCoroutine

suspend fun <T> Task<T>.await(): T {
    // A finished task is answered at once without suspending. Otherwise a listener run through
    // DirectExecutor, on the thread that completes the task, resumes the continuation.
    if (isComplete) {
        val e = exception
        return if (e == null) {
            if (isCanceled) {
                throw CancellationException("Task $this was cancelled normally.")
            } else {
                result
            }
        } else {
            throw e
        }
    }

    return suspendCancellableCoroutine { cont ->
        addOnCompleteListener(DirectExecutor, TaskCompletionListener(cont))
    }
}
