/*
 * Passes a finished Task's outcome to a suspended coroutine. A failure resumes the coroutine with
 * the task's exception, a cancellation cancels the coroutine, and a success resumes it with the
 * task's result.
 */
package tasks

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import kotlinx.coroutines.CancellableContinuation
import kotlin.coroutines.resume
import kotlin.coroutines.resumeWithException

class TaskCompletionListener<TResult>(
    val continuation: CancellableContinuation<TResult>
) : OnCompleteListener<TResult> {
    override fun onComplete(task: Task<TResult>) {
        val exception = task.exception
        // The exception is checked before isCanceled, so a task that holds an exception is always
        // reported as a failure.
        if (exception == null) {
            if (task.isCanceled) {
                continuation.cancel()
            } else {
                continuation.resume(task.result)
            }
        } else {
            continuation.resumeWithException(exception)
        }
    }
}
